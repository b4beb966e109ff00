/*
 * Members-injection helper that writes an IPreferenceHelper into the preferenceHelper field of an
 * ElnoLiaLastDayReceiver. That field must be public because the receiver lives in another package.
 */
package app.veltavel.di;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.main.veltavel.ElnoLiaLastDayReceiver;

import members.injection.MembersInjector;

public abstract class ElnoLiaLastDayReceiverInjector implements MembersInjector<ElnoLiaLastDayReceiver> {
  public static void injectPreferenceHelper(ElnoLiaLastDayReceiver instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
