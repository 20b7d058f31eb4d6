package com.obsavio.forever21.app.utils.ua;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.utils.LoginUtils;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.model.LocaleData;

import java.util.HashSet;
import java.util.Set;

public class LocaleTagsUtil {

    /**
     * Returns an empty set, never null, when either the region or language title is empty;
     * otherwise it returns the locale, language and region tags.
     */
    public static Set<String> getCurrentTag() {
        LocaleData data = LocaleData.getCurrentLocaleData();
        String regionTitle = data.getRegionTitle();
        String languageTitle = data.getLanguageTitle();

        HashSet<String> tagSet;

        if (!StringUtils.isTrulyEmpty(regionTitle) && !StringUtils.isTrulyEmpty(languageTitle)) {
            tagSet = new HashSet<>();

            String localeTag = String.format(App.applicationContext.getString(R.string.ua_tag_locale), regionTitle, languageTitle);

            String languageTag = String.format(App.applicationContext.getString(R.string.ua_tag_language), languageTitle);

            String regionTag = String.format(App.applicationContext.getString(R.string.ua_tag_region), regionTitle);

            // This format string takes no arguments, so the resource text is used unchanged.
            String firstLaunch = String.format(App.applicationContext.getString(R.string.ua_tag_first_time));

            tagSet.add(localeTag);
            tagSet.add(languageTag);
            tagSet.add(regionTag);

            // The first-time tag is only added until the user has logged in
            if (!LoginUtils.isAlreadyPassedLog()) {
                tagSet.add(firstLaunch);
            }
        } else {
            tagSet = new HashSet<>();
        }

        return tagSet;
    }
}
