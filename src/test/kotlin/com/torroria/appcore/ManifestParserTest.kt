/*
 * Checks ManifestParser against the module's manifest file itself. The expected set comes from a
 * namespace-aware DOM parse of application-level meta-data whose android:value is IAppLifeCycle,
 * keyed by android:name. The test then runs both inject methods of each parsed injector. It
 * compares the class names of the injected app lifecycles with that set, and it expects no
 * activity callbacks.
 */
package com.torroria.appcore

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.torroria.appcore.framework.app.lifecycle.IAppLifeCycle
import com.torroria.appcore.framework.app.lifecycle.ManifestParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import javax.xml.parsers.DocumentBuilderFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManifestParserTest {

    /** Names of the application's meta-data whose value is "IAppLifeCycle", read from the manifest file. */
    private fun lifecyclesInManifest(): Set<String> {
        val doc = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
            .newDocumentBuilder().parse(File("../src/main/AndroidManifest.xml"))
        val ns = "http://schemas.android.com/apk/res/android"
        val entries = doc.getElementsByTagName("meta-data")
        return (0 until entries.length).map { entries.item(it) as org.w3c.dom.Element }
            .filter { it.parentNode.nodeName == "application" && it.getAttributeNS(ns, "value") == "IAppLifeCycle" }
            .map { it.getAttributeNS(ns, "name") }.toSet()
    }

    @Test
    fun injectsAnInstanceOfEachLifecycleTheManifestNames() {
        val app = RuntimeEnvironment.getApplication()
        val lifeCycles = mutableListOf<IAppLifeCycle>()
        val activityCallbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()
        for (injector in ManifestParser(app).parse()) {
            injector.injectAppLifeCycle(app, lifeCycles)
            injector.injectActivityLifeCycle(app, activityCallbacks)
        }
        assertEquals(lifecyclesInManifest(), lifeCycles.map { it.javaClass.name }.toSet())
        assertEquals(0, activityCallbacks.size)
    }
}
