/*
 * Binds YBaseFragment's optional view fields from a root view, wires the language row to open the
 * picker, and clears everything again in unbind. Every lookup tolerates a missing view and leaves
 * that field null, which is why the fragment checks each field before use. The fields are filled
 * only once this constructor has run, and unbind may run only once.
 */
package com.talvanix.ykit.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvanix.ykit.R;

public class YBaseFragment_ViewBinding implements Unbinder {
  public YBaseFragment target;

  public View languageClickView;

  @UiThread
  public YBaseFragment_ViewBinding(final YBaseFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.layout_language);
    target.layoutLanguage = view;
    if (view != null) {
      languageClickView = view;
      // The debouncing listener drops rapid repeat taps, so a quick double tap opens the picker
      // only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showChangeLanguageDialog();
        }
      });
    }
    target.tvLanguage = Utils.findOptionalViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.layoutHotline = source.findViewById(R.id.layout_hotline);
    target.layoutVersion = source.findViewById(R.id.layout_version);
    target.tvHotline = Utils.findOptionalViewAsType(source, R.id.tv_hotline, "field 'tvHotline'", TextView.class);
    target.tvEmailSupport = Utils.findOptionalViewAsType(source, R.id.tv_email_support, "field 'tvEmailSupport'", TextView.class);
    target.tvVersion = Utils.findOptionalViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.signInNoteView = source.findViewById(R.id.sign_in_note_view);
  }

  @Override
  @CallSuper
  public void unbind() {
    YBaseFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLanguage = null;
    target.tvLanguage = null;
    target.layoutHotline = null;
    target.layoutVersion = null;
    target.tvHotline = null;
    target.tvEmailSupport = null;
    target.tvVersion = null;
    target.signInNoteView = null;

    // languageClickView is set only when the row exists, so this check covers layouts without it;
    // removing the listener stops taps from reaching a fragment whose bindings are cleared.
    if (languageClickView != null) {
      languageClickView.setOnClickListener(null);
      languageClickView = null;
    }
  }
}
