/*
 * Told how each touch on a floating view ends; xOnScreen and yOnScreen are raw screen coordinates,
 * counted from the top-left corner.
 */
package com.talvanix.ykit.ui.view.floating;

public interface FloatingViewListener {
    /**
     * Called when the floating view is dropped on the trash.
     */
    void onFloatingViewRemove();

    /**
     * Called when a touch on the floating view ends, with where the finger left the screen.
     */
    void onFloatingViewMove(boolean isInTrashIcon, int xOnScreen, int yOnScreen);
}
