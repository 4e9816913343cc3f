package client.sdk.app.di;

import lib.client.sdk.di.ModuleList;

/** Gives the module list that an app loads over one of the SDK's screen module lists. */
public interface ModuleListProvider {
    ModuleList getModuleList();
}
