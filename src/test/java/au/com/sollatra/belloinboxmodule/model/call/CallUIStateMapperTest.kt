/*
 * Feeds CallState values to a CallUIStateMapper, called as a function, and compares the result's
 * button list in order, its StringSource label and its participant.
 */
package au.com.sollatra.belloinboxmodule.model.call

import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.core.ui.utils.StringSource
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * What the call screen offers in each state of a call.
 */
class CallUIStateMapperTest {

    private val mapper = CallUIStateMapper()

    @Test
    fun ringingCallOffersDeclineAndAnswer() {
        val ui = mapper(CallState(CallStatus.Incoming, otherParticipant = "Sam", vehicle = "2019 Mazda CX-5"))

        assertEquals(listOf(CallControlButton.DeclineCall, CallControlButton.AnswerCall), ui.buttons)
        assertEquals(StringSource.Res(R.string.label_incoming_call), ui.label)
        assertEquals("Sam", ui.participant)
    }

    @Test
    fun runningCallShowsItsTimeAndTheAudioState() {
        // 65_300 ms before now is 65.3 s elapsed, which the label shows as 1:05.
        val started = CallStatus.Started(startTimeInMillis = System.currentTimeMillis() - 65_300)
        val ui = mapper(CallState(started, isUserMuted = true))

        assertEquals(StringSource.NonRes("1:05"), ui.label)
        // Speaker is off because the state doesn't set it; the buttons must come in this order.
        assertEquals(
            listOf(CallControlButton.Mute(isMuted = true), CallControlButton.EndCall, CallControlButton.Speaker(isSpeakerOn = false)),
            ui.buttons,
        )
    }

    @Test
    fun unansweredCallOffersCallingAgain() {
        val ui = mapper(CallState(CallStatus.Unanswered))

        assertEquals(listOf(CallControlButton.Cancel, CallControlButton.CallAgain), ui.buttons)
    }
}
