/*
 * Holds two int tables, each sized to the gesture-state enum and indexed by ordinal, that turn a
 * state into a small case number; the static block fills them once when the class is initialised.
 * The first maps BACK_OR_FORWARD, CHANGE_BRIGHTNESS and CHANGE_SOUND to 1, 2 and 3; the second
 * maps only the first two, so CHANGE_SOUND and all other states read as 0, the array default.
 */
package app.player.subtitle;

import com.quamevel.player.core.KTVideoActivity;

public final class PlayerActionSwitchMap {

	// Ordinal-to-case tables for switches over the gesture state
	public static final int[] $SwitchMap$com$kuto$player$core$KTVideoActivity$GestureState = new int[KTVideoActivity.GestureState.values().length];
	public static final int[] $SwitchMap$com$kuto$player$core$KTVideoActivity$GestureState$;

	static {
		$SwitchMap$com$kuto$player$core$KTVideoActivity$GestureState[KTVideoActivity.GestureState.BACK_OR_FORWARD.ordinal()] = 1;
		$SwitchMap$com$kuto$player$core$KTVideoActivity$GestureState[KTVideoActivity.GestureState.CHANGE_BRIGHTNESS.ordinal()] = 2;
		$SwitchMap$com$kuto$player$core$KTVideoActivity$GestureState[KTVideoActivity.GestureState.CHANGE_SOUND.ordinal()] = 3;
		$SwitchMap$com$kuto$player$core$KTVideoActivity$GestureState$ = new int[KTVideoActivity.GestureState.values().length];
		$SwitchMap$com$kuto$player$core$KTVideoActivity$GestureState$[KTVideoActivity.GestureState.BACK_OR_FORWARD.ordinal()] = 1;
		$SwitchMap$com$kuto$player$core$KTVideoActivity$GestureState$[KTVideoActivity.GestureState.CHANGE_BRIGHTNESS.ordinal()] = 2;
	}
}
