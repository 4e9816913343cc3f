/*
 * Checks that the running app's global Koin container holds the white-label wallet bindings.
 * Asking for a ViewStateMapper under the wallet's state-mapper qualifier, with a single false
 * parameter, must yield a WalletStateMapper. An unqualified WalletConfiguration request must
 * resolve as well.
 */
package app.wallet.modules;

import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.wallet.config.WalletConfiguration;
import app.core.mvp.state.ViewStateMapper;
import app.wallet.state.WalletStateMapper;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;

@RunWith(RobolectricTestRunner.class)
public final class ModuleConfiguratorTest {
    @Test
    public void theStartedAppsKoinGivesTheWhiteLabelDefinitionsBesideTheSdks() {
        // The test starts no Koin itself, so it reads whatever the application registered when
        // Robolectric created it.
        Koin koin = GlobalContext.INSTANCE.get();
        assertTrue(koin.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), WalletModuleList.stateMapperQualifier,
                () -> DefinitionParametersKt.parametersOf(false)) instanceof WalletStateMapper);
        assertTrue(koin.get(Reflection.getOrCreateKotlinClass(WalletConfiguration.class), null, null) instanceof WalletConfiguration);
    }
}
