/*
 * Static helpers that join strings with no separator or encoding.
 */
package common.text.util.helper;

/**
 * Builds the play request for GameAPI: the query text, and the text whose MD5 is its sign. The
 * game server checks the sign with the same recipe.
 */
public class TextBuilder {

    public static StringBuilder newBuilder(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }

    /**
     * The signed text is the token, then the game id, then the game key, with nothing between.
     */
    public static String signData(String token, String appId, String secret) {
        // For example, token abc, id 12 and key k give abc12k; a null part becomes the text null.
        return token + appId + secret;
    }
}
