/*
 * Turns varargs channel names into a mutable list, substituting one default channel when none are
 * given.
 */
package com.mindorks.nybus.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListUtils {

    public static List<String> channelsOrDefault(String... channels) {
        List<String> channelsList;
        // e.g. channelsOrDefault() gives ["default"], and channelsOrDefault("a","b") gives a new
        // ArrayList ["a","b"].
        if (channels.length == 0) {
            channelsList = new ArrayList<>();
            channelsList.add("default");
        } else {
            channelsList = new ArrayList<>(Arrays.asList(channels));
        }

        return channelsList;
    }
}
