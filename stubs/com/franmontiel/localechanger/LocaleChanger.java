// Stand-in for LocaleChanger (com.franmontiel.localechanger): keeps the app's locale, one of the
// supported ones, in SharedPreferences and applies it to the default Locale and the resources.
package com.franmontiel.localechanger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.List;
import java.util.Locale;

public class LocaleChanger {

    private static Context context;
    private static SharedPreferences preferences;
    private static Locale locale;

    // Without a saved choice: the supported locale of the system's language, else the first one.
    public static void initialize(Context context, List<Locale> supportedLocales) {
        LocaleChanger.context = context.getApplicationContext();
        preferences = context.getSharedPreferences("LocaleChanger", Context.MODE_PRIVATE);
        String saved = preferences.getString("locale", null);
        locale = supportedLocales.get(0);
        for (Locale supported : supportedLocales) {
            if (supported.getLanguage().equals(Locale.getDefault().getLanguage())) {
                locale = supported;
            }
        }
        if (saved != null) {
            locale = Locale.forLanguageTag(saved);
        }
        onConfigurationChanged();
    }

    public static void setLocale(Locale supportedLocale) {
        locale = supportedLocale;
        preferences.edit().putString("locale", supportedLocale.toLanguageTag()).apply();
        onConfigurationChanged();
    }

    public static Context configureBaseContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public static void onConfigurationChanged() {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
