/*
 * Holds two reusable composable lambdas that draw an active-call screen from fixed sample data.
 * The first puts the second inside ActiveCallScreenContainer. The second builds three control
 * buttons and a remembered no-op click handler, then passes them to ActiveCallScreen along with
 * sample caller, vehicle and duration text. Each lambda runs its body only when
 * composer.shouldExecute returns true, and otherwise skips to its group end.
 */
package au.com.sollatra.belloinboxmodule.ui.audio.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import au.com.sollatra.belloinboxmodule.model.call.CallControlButton
import au.com.sollatra.core.ui.utils.StringSource
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

  object ComposableSingletonsActiveCallKt {
  internal val lambda_1316647461: Function3<Function1<TQActionViewData, Unit>, Composer, Int, Unit> =
      composableLambdaInstance(
      -1316647461, false
  ) { it: Function1<TQActionViewData, Unit>, composer: Composer, v: Int ->
      if (composer.shouldExecute((v and 17) != 16, v and 1)) {
          // The second lambda is handed to the container as its content, so both lambdas render
          // together through this call.
          ActiveCallScreenContainer(null, lambda_1324369782, composer, 48, 1)
      } else {
          composer.skipToGroupEnd()
      }
  } as Function3<Function1<TQActionViewData, Unit>, Composer, Int, Unit>

  internal val lambda_1324369782: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1324369782, false
  ) { composer: Composer, v: Int ->
      if (composer.shouldExecute((v and 3) != 2, v and 1)) {
          // The order in which buttons are added is the order shown: speaker off, mute on, then
          // end call.
          val buttons = buildList {
              add(CallControlButton.Speaker(false));
              add(CallControlButton.Mute(true));
              add(CallControlButton.EndCall)
          }
          // The no-op click handler is remembered across recompositions
          var onCallControlClicked = composer.rememberedValue()
          // Composer.Empty marks a slot that was never written, so the handler is created on the
          // first composition only.
          if (onCallControlClicked == Composer.Empty) {
              onCallControlClicked = { _: CallControlButton -> }
              composer.updateRememberedValue(onCallControlClicked)
          }
          ActiveCallScreen(
              null,
              "Adam",
              "2012 Kia Rio SLS",
              "00:02",
              buttons,
              onCallControlClicked as (CallControlButton) -> Unit,
              composer,
              (StringSource.`$stable` shl 12) or 0x30db0,
              1)
      } else {
          // When shouldExecute returns false, this keeps the earlier output of the group
          // unchanged.
          composer.skipToGroupEnd()
      }
  } as Function2<Composer, Int, Unit>
}
