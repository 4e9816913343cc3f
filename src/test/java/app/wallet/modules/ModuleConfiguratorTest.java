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

@RunWith(RobolectricTestRunner.class)
public final class ModuleConfiguratorTest {
    @Test
    public void theStartedAppsKoinGivesTheWhiteLabelDefinitionsBesideTheSdks() {
        v4.a.c.a koin = v4.a.c.e.a.a.a();
        assertTrue(koin.a(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), WalletModuleList.stateMapperQualifier,
                () -> k4.a.c0.a.p0(false)) instanceof WalletStateMapper);
        assertTrue(koin.a(Reflection.getOrCreateKotlinClass(WalletConfiguration.class), null, null) instanceof WalletConfiguration);
    }
}
