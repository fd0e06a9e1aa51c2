package scratchtmp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssetProbeTest {
    @Test
    fun probe() {
        val am = RuntimeEnvironment.getApplication().assets
        println("PROBE list: " + am.list("")?.toList())
        println("PROBE list2: " + am.list("io/michaelrocks/libphonenumber/android/data")?.size)
        try { println("PROBE open: " + am.open("io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto_PH").readBytes().size) } catch (e: Exception) { println("PROBE fail: $e") }
    }
}
