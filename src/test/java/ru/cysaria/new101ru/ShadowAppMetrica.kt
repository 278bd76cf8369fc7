package ru.cysaria.new101ru

import io.appmetrica.analytics.AppMetrica
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * For every test (robolectric.properties): AppMetrica (served) refuses the code's placeholder key,
 * and each reportEvent then throws, e.g. on every bottom-menu tap. With a real key the events go to
 * the analytics service; here they go nowhere.
 */
@Implements(AppMetrica::class)
class ShadowAppMetrica {
    companion object {
        @JvmStatic @Implementation
        fun reportEvent(name: String, json: String?) {}
    }
}
