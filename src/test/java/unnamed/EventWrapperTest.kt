/*
 * Pins EventWrapper's one-shot contract: the first getContentIfNotHandled hands out the content, a
 * second gives null, and peekContent still returns it afterwards.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventWrapperTest {

    @Test
    fun contentIsHandedOutOnce() {
        val event = EventWrapper("go")
        assertEquals("go", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertEquals("go", event.peekContent())
    }
}
