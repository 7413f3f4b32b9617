/*
 * Keeps a set of host names that a settings map can override at runtime. Each host is cached in a
 * public nullable field and stored in CommonPref under its KEY_ constant. updateSetting writes
 * each non-empty entry to both the field and the preference store. Each getter fills its field on
 * first use from the preference store, falls back to a string resource, and returns an empty
 * string if the field is still null. The two Test getters and replaceDownhdLogoYyComDomain build
 * their results by substring replacement and leave the cached values unchanged.
 */
package com.garvato.core.domain

import android.text.TextUtils
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.sdkwrapper.R
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref

object DomainManager {
    /**
     * Each key does two jobs: it is looked up in the map passed to updateSetting, and it is the
     * CommonPref key that getters read back. Both lookups are case-sensitive, so incoming maps
     * must spell each key exactly as declared here, including the capital first letter of
     * KEY_ISODA_INFORECEIVER_YY_COM.
     */
    const val KEY_M_YY_COM = "key_m_yy_com"
    const val KEY_3Q_YY_COM = "key_3q_yy_com"
    const val KEY_WEB_YY_COM = "key_web_yy_com"
    const val KEY_W_UNION_CHANNEL_YY_COM = "key_w_union_channel_yy_com"
    const val KEY_PLATFORM_VIDEO_YY_COM = "key_platform_video_yy_com"
    const val KEY_REPORTPLF_YY_COM = "key_reportplf_yy_com"
    const val KEY_KF_YY_COM = "key_kf_yy_com"
    const val KEY_KFAPP_YY_COM = "key_kfapp_yy_com"
    const val KEY_DATAAQ_YY_COM = "key_dataaq_yy_com"
    const val KEY_DOWNHDLOGO_YY_COM = "key_downhdlogo_yy_com"
    const val KEY_ISODA_INFORECEIVER_YY_COM = "Key_isoda_inforeceiver_yy_com"

    /**
     * A null field means the value is not loaded yet, and the matching getter will read
     * preferences. Assigning a field directly skips persistence, so the value lasts only for this
     * process.
     */
    var DOMAIN_M_YY_COM: String? = null

    var DOMAIN_3Q_YY_COM: String? = null

    var DOMAIN_WEB_YY_COM: String? = null

    var DOMAIN_W_UNION_CHANNEL_YY_COM: String? = null

    var DOMAIN_PLATFORM_VIDEO_YY_COM: String? = null

    var DOMAIN_REPORTPLF_YY_COM: String? = null

    var DOMAIN_KF_YY_COM: String? = null

    var DOMAIN_KFAPP_YY_COM: String? = null

    var DOMAIN_DATAAQ_YY_COM: String? = null

    var DOMAIN_DOWNHDLOGO_YY_COM: String? = null

    var DOMAIN_ISODA_INFORECEIVER_YY_COM: String? = null

    /**
     * Overwrites only the hosts whose keys appear in the map with non-empty values; every other
     * field keeps its current state, whether cached or still null. The whole map is logged first,
     * before any filtering.
     */
    @JvmStatic
    fun updateSetting(map: Map<String, String>) {
        MLog.info("DomainManager", "updateSetting $map")
        // The keys are independent, so their order does not matter. For example, {KEY_KF_YY_COM ->
        // "a", KEY_M_YY_COM -> ""} sets DOMAIN_KF_YY_COM to "a" and leaves DOMAIN_M_YY_COM
        // untouched, because the empty value fails checkUpdate.
        if (checkUpdate(map, KEY_M_YY_COM)) {
            DOMAIN_M_YY_COM = map[KEY_M_YY_COM]
        }
        if (checkUpdate(map, KEY_3Q_YY_COM)) {
            DOMAIN_3Q_YY_COM = map[KEY_3Q_YY_COM]
        }
        if (checkUpdate(map, KEY_WEB_YY_COM)) {
            DOMAIN_WEB_YY_COM = map[KEY_WEB_YY_COM]
        }
        if (checkUpdate(map, KEY_W_UNION_CHANNEL_YY_COM)) {
            DOMAIN_W_UNION_CHANNEL_YY_COM = map[KEY_W_UNION_CHANNEL_YY_COM]
        }
        if (checkUpdate(map, KEY_PLATFORM_VIDEO_YY_COM)) {
            DOMAIN_PLATFORM_VIDEO_YY_COM = map[KEY_PLATFORM_VIDEO_YY_COM]
        }
        if (checkUpdate(map, KEY_REPORTPLF_YY_COM)) {
            DOMAIN_REPORTPLF_YY_COM = map[KEY_REPORTPLF_YY_COM]
        }
        if (checkUpdate(map, KEY_KF_YY_COM)) {
            DOMAIN_KF_YY_COM = map[KEY_KF_YY_COM]
        }
        if (checkUpdate(map, KEY_KFAPP_YY_COM)) {
            DOMAIN_KFAPP_YY_COM = map[KEY_KFAPP_YY_COM]
        }
        if (checkUpdate(map, KEY_DATAAQ_YY_COM)) {
            DOMAIN_DATAAQ_YY_COM = map[KEY_DATAAQ_YY_COM]
        }
        if (checkUpdate(map, KEY_DOWNHDLOGO_YY_COM)) {
            DOMAIN_DOWNHDLOGO_YY_COM = map[KEY_DOWNHDLOGO_YY_COM]
        }
        if (checkUpdate(map, KEY_ISODA_INFORECEIVER_YY_COM)) {
            DOMAIN_ISODA_INFORECEIVER_YY_COM = map[KEY_ISODA_INFORECEIVER_YY_COM]
        }
    }

    /**
     * Returns true only for a present, non-empty value. It also persists that value as a side
     * effect, so callers should assign the field only when it returns true.
     */
    private fun checkUpdate(domainSetting: Map<String, String>, spKey: String): Boolean {
        if (!domainSetting.containsKey(spKey) || TextUtils.isEmpty(domainSetting[spKey])) {
            return false
        }
        // Writing to preferences here means that in a later process, where every field starts as
        // null, the getters load the overridden host instead of the resource default.
        CommonPref.instance().putString(spKey, domainSetting[spKey])
        return true
    }

    @JvmStatic
    fun getMYYCom(): String {
        // After this lazy load sets a non-null value, the preferences are not read again. Later
        // changes reach the field only through updateSetting or a direct assignment.
        if (DOMAIN_M_YY_COM == null) {
            DOMAIN_M_YY_COM = CommonPref.instance().getString(KEY_M_YY_COM, BasicConfig.getInstance().appContext.getString(R.string.domain_m_yy_com))
        }
        // The elvis fallback means callers never receive null. If nothing could be loaded, they
        // get an empty string.
        return DOMAIN_M_YY_COM ?: ""
    }

    @JvmStatic
    fun getWebYYCom(): String {
        if (DOMAIN_WEB_YY_COM == null) {
            DOMAIN_WEB_YY_COM = CommonPref.instance().getString(KEY_WEB_YY_COM, BasicConfig.getInstance().appContext.getString(R.string.domain_web_yy_com))
        }
        return DOMAIN_WEB_YY_COM ?: ""
    }

    @JvmStatic
    fun get3gYyCom(): String {
        if (DOMAIN_3Q_YY_COM == null) {
            DOMAIN_3Q_YY_COM = CommonPref.instance().getString(KEY_3Q_YY_COM, BasicConfig.getInstance().appContext.getString(R.string.domain_3g_yy_com))
        }
        return DOMAIN_3Q_YY_COM ?: ""
    }

    @JvmStatic
    fun getWUnionChannelYyCom(): String {
        if (DOMAIN_W_UNION_CHANNEL_YY_COM == null) {
            DOMAIN_W_UNION_CHANNEL_YY_COM = CommonPref.instance().getString(KEY_W_UNION_CHANNEL_YY_COM, BasicConfig.getInstance().appContext.getString(R.string.domain_w_union_channel_yy_com))
        }
        return DOMAIN_W_UNION_CHANNEL_YY_COM ?: ""
    }

    @JvmStatic
    fun getWUnionChannelTestYyCom(): String {
        // This getter shares its cache field and loading path with getWUnionChannelYyCom.
        // Whichever of the two runs first performs the load for both.
        if (DOMAIN_W_UNION_CHANNEL_YY_COM == null) {
            DOMAIN_W_UNION_CHANNEL_YY_COM = CommonPref.instance().getString(KEY_W_UNION_CHANNEL_YY_COM, BasicConfig.getInstance().appContext.getString(R.string.domain_w_union_channel_yy_com))
        }
        // The replacement runs on the returned string only, so the cached field keeps the non-test
        // form. If the substring is absent, the value is returned unchanged.
        return DOMAIN_W_UNION_CHANNEL_YY_COM?.replace("w-vivo", "wtest-vivo") ?: ""
    }


    @JvmStatic
    fun getPlatformVideoYyCom(): String {
        if (DOMAIN_PLATFORM_VIDEO_YY_COM == null) {
            DOMAIN_PLATFORM_VIDEO_YY_COM = CommonPref.instance().getString(KEY_PLATFORM_VIDEO_YY_COM, BasicConfig.getInstance().appContext.getString(R.string.domain_platform_video_yy_com))
        }
        return DOMAIN_PLATFORM_VIDEO_YY_COM ?: ""
    }

    @JvmStatic
    fun getPlatformVideoTestYyCom(): String {
        // This getter shares its field with getPlatformVideoYyCom. Its result differs from that
        // getter only by the substring replacement on the next return line.
        if (DOMAIN_PLATFORM_VIDEO_YY_COM == null) {
            DOMAIN_PLATFORM_VIDEO_YY_COM = CommonPref.instance().getString(KEY_PLATFORM_VIDEO_YY_COM, BasicConfig.getInstance().appContext.getString(R.string.domain_platform_video_yy_com))
        }
        return DOMAIN_PLATFORM_VIDEO_YY_COM?.replace("vivo-video", "vivo-video-test") ?: ""
    }


    @JvmStatic
    fun getReportplfYyCom(): String {
        if (DOMAIN_REPORTPLF_YY_COM == null) {
            DOMAIN_REPORTPLF_YY_COM = CommonPref.instance().getString(KEY_REPORTPLF_YY_COM, BasicConfig.getInstance().appContext.getString(R.string.domain_reportplf_yy_com))
        }
        return DOMAIN_REPORTPLF_YY_COM ?: ""
    }


    @JvmStatic
    fun getKfYyCom(): String {
        if (DOMAIN_KF_YY_COM == null) {
            DOMAIN_KF_YY_COM = CommonPref.instance().getString(KEY_KF_YY_COM, BasicConfig.getInstance().appContext.getString(R.string.domain_kf_yy_com))
        }

        return DOMAIN_KF_YY_COM ?: ""
    }

    @JvmStatic
    fun getKfAppYyCom(): String {
        if (DOMAIN_KFAPP_YY_COM == null) {
            DOMAIN_KFAPP_YY_COM = CommonPref.instance().getString(KEY_KFAPP_YY_COM, BasicConfig.getInstance().appContext.getString(R.string.domain_kfapp_yy_com))
        }
        return DOMAIN_KFAPP_YY_COM ?: ""
    }

    @JvmStatic
    fun getDataAqYyCom(): String {
        if (DOMAIN_DATAAQ_YY_COM == null) {
            DOMAIN_DATAAQ_YY_COM = CommonPref.instance().getString(KEY_DATAAQ_YY_COM, BasicConfig.getInstance().appContext.getString(R.string.domain_dataaq_yy_com))
        }
        return DOMAIN_DATAAQ_YY_COM ?: ""
    }

    @JvmStatic
    fun getDownhdLogoYyCom(): String {
        if (DOMAIN_DOWNHDLOGO_YY_COM == null) {
            DOMAIN_DOWNHDLOGO_YY_COM = CommonPref.instance().getString(KEY_DOWNHDLOGO_YY_COM, BasicConfig.getInstance().appContext.getString(R.string.domain_downhdlogo_yy_com))
        }
        return DOMAIN_DOWNHDLOGO_YY_COM ?: ""
    }

    @JvmStatic
    fun getIsodaInforeceiverYyCom(): String {
        if (DOMAIN_ISODA_INFORECEIVER_YY_COM == null) {
            DOMAIN_ISODA_INFORECEIVER_YY_COM = CommonPref.instance().getString(KEY_ISODA_INFORECEIVER_YY_COM, BasicConfig.getInstance().appContext.getString(R.string.domain_isoda_inforeceiver_yy_com))
        }
        return DOMAIN_ISODA_INFORECEIVER_YY_COM ?: ""
    }

    /**
     * Replaces every occurrence of the fixed host substring in originUrl with the current
     * download-logo host. It calls the getter, which can trigger the lazy load. If that getter
     * returns an empty string, the substring is simply removed from the URL.
     */
    @JvmStatic
    fun replaceDownhdLogoYyComDomain(originUrl: String): String {
        return originUrl.replace("images.example", getDownhdLogoYyCom())
    }
}
