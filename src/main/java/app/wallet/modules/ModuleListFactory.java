/*
 * Supplies a ModuleList selected by an integer id fixed at construction; getModuleList builds a
 * fresh list on every call, and the two shared constants cover the only ids it accepts.
 */
package app.wallet.modules;

import client.sdk.app.di.ModuleListProvider;
import lib.client.sdk.di.ModuleList;

import com.example.levelup.whitelabel.app.ui.home.di.WLHomeScreenModuleList;
import com.example.levelup.whitelabel.app.ui.wallet.di.WLWalletModuleList;

/**
 * Id 0 builds the home-screen module list and id 1 the wallet list.
 */
public final class ModuleListFactory implements ModuleListProvider {
    public static final ModuleListFactory HOME_SCREEN = new ModuleListFactory(0);
    public static final ModuleListFactory WALLET = new ModuleListFactory(1);
    public final int id;

    /**
     * The id is not checked here, so an unsupported id fails only later, when getModuleList runs.
     */
    public ModuleListFactory(int id) {
        this.id = id;
    }

    @Override
    public final ModuleList getModuleList() {
        int id = this.id;
        if (id == 0) {
            return new WLHomeScreenModuleList();
        }
        if (id == 1) {
            return new WLWalletModuleList();
        }
        // Any other id throws a NullPointerException.
        throw null;
    }
}
