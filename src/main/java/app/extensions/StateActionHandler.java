/*
 * Handles an integer choice once the network check passes, then clears the cache. Choice 0 saves a
 * false flag for the key under the device id and applies the key as the language. Choice 1 loads
 * the profile for the key in the view model's coroutine scope. Any other choice only clears the
 * cache.
 */
package app.extensions;

import ba.m8_2;
import c1.PreferenceStore;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.callbacks.BaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.profile.ProfileLoadBlock;
import app.profile.ProfileViewModel;

public final class StateActionHandler extends Lambda implements Function1 {
	public final BaseActivity<?> stateHolder;
	public final String key;
	public final ProfileViewModel viewModel;

	public StateActionHandler(BaseActivity<?> baseActivity, String str, ProfileViewModel profileViewModel) {
		super(1);
		stateHolder = baseActivity;
		key = str;
		viewModel = profileViewModel;
	}

	@Override
	public Object invoke(Object obj) {
		int mode = ((Number) obj).intValue();
		// Without a network nothing happens, not even the cache clearing, and Unit is still
		// returned.
		if (AppExtensionsKt.ensureNetwork(stateHolder)) {
			String key = this.key;
			if (mode != 0) {
				if (mode == 1) {
					// String.valueOf turns a null key into the text "null" before it is passed on.
					String str = String.valueOf(key);
					ProfileViewModel profileViewModel = viewModel;
					profileViewModel.getClass();
					CoroutineScope scope = m8_2.s(profileViewModel);
					ProfileLoadBlock profileLoadBlock = new ProfileLoadBlock(profileViewModel, str, null);
					profileViewModel.taskRunner.launch(scope, profileLoadBlock);
				}
			} else {
				PreferenceStore.saveFlag(stateHolder, DeviceUtils.getDeviceId(), key, Boolean.FALSE);
				Boolean value = Boolean.TRUE;
				stateHolder.setLanguage(stateHolder, key, value, value);
			}
			AppExtensionsKt.clearCache(stateHolder);
		}
		return Unit.INSTANCE;
	}
}
