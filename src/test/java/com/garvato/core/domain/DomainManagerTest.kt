/*
 * Robolectric tests for DomainManager. They check the default portal domain, that a
 * server-supplied domain survives clearing the cached field, that the kf domain keeps its default
 * after an update, and the test hosts and logo-URL host rewriting.
 */
package com.garvato.core.domain

import com.yy.mobile.config.BasicConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DomainManagerTest {

    @Before
    fun setUp() {
        BasicConfig.getInstance().appContext = RuntimeEnvironment.getApplication()
        // Clearing the cached static domains stops one test from seeing values left by another.
        DomainManager.DOMAIN_M_YY_COM = null
        DomainManager.DOMAIN_KF_YY_COM = null
    }

    @Test
    fun serverDomainIsKeptPersistedAndDefaulted() {
        assertEquals("m.portal.example", DomainManager.getMYYCom())
        DomainManager.updateSetting(mapOf(DomainManager.KEY_M_YY_COM to "m.server.example", DomainManager.KEY_KF_YY_COM to ""))
        assertEquals("m.server.example", DomainManager.getMYYCom())
        // Nulling the cached field forces a reload, and the reload must still return the server
        // value, which shows updateSetting persisted it.
        DomainManager.DOMAIN_M_YY_COM = null
        assertEquals("m.server.example", DomainManager.getMYYCom())
        // The kf domain still reports its default after the update.
        assertEquals("kf.portal.example", DomainManager.getKfYyCom())
    }

    @Test
    fun testHostsAndLogoUrl() {
        assertEquals("wtest-vivo.portal.example", DomainManager.getWUnionChannelTestYyCom())
        assertEquals("vivo-video-test.portal.example", DomainManager.getPlatformVideoTestYyCom())
        // Only the host changes; the path /a.png is kept.
        assertEquals("https://downhdlogo.portal.example/a.png",
            DomainManager.replaceDownhdLogoYyComDomain("https://images.example/a.png"))
    }
}
