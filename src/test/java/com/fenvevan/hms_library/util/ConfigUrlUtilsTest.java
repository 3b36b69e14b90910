package com.fenvevan.hms_library.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The base URLs that every request and web page takes, from the settings EnvironmentSwitchActivity writes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigUrlUtilsTest {

    /**
     * This is the same "SP" preferences file the app writes its settings to.
     */
    private static SharedPreferences sp() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SP", Context.MODE_PRIVATE);
    }

    @Test
    public void savedUrlsWinAndGetTheirTrailingSlash() {
        // The leading space and the missing trailing slash are both mended on read. A URL already
        // ending in "/" does not get a second one.
        sp().edit().putString("api_url", " http://127.0.0.1:8080")
                .putString("small_program_h5_api_url", "http://127.0.0.1:8080/")
                .putString("small_program_h5_page_url", "http://127.0.0.1:8080/h5").commit();
        // The getters read through the preferences handed in here.
        ConfigUrlUtils.setSp(sp());
        assertEquals("http://127.0.0.1:8080/", ConfigUrlUtils.getApiUrl());
        assertEquals("http://127.0.0.1:8080/", ConfigUrlUtils.getSmallProgramH5ApiUrl());
        assertEquals("http://127.0.0.1:8080/h5/", ConfigUrlUtils.getSmallProgramH5PageUrl());
    }

    @Test
    public void unsetOrEmptyUrlsFallBackToTheReleaseServers() {
        // An empty string counts as unset.
        sp().edit().putString("api_url", "").commit();
        ConfigUrlUtils.setSp(sp());
        assertEquals(ConfigUrlUtils.RELEASE_API_URL, ConfigUrlUtils.getApiUrl());
        assertEquals(ConfigUrlUtils.RELEASE_SMALL_PROGRAM_H5_PAGE_URL, ConfigUrlUtils.getSmallProgramH5PageUrl());
        // With no preferences at all, the release servers are used too.
        ConfigUrlUtils.setSp(null);
        assertEquals(ConfigUrlUtils.RELEASE_SMALL_PROGRAM_H5_API_URL, ConfigUrlUtils.getSmallProgramH5ApiUrl());
    }
}
