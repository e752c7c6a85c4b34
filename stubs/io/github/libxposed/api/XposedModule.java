// Stand-in for the libxposed API, which no registry serves: called members only.
package io.github.libxposed.api;

/** Base class of a module. The framework (or a start that plays its part) creates it and calls the two hooks. */
public abstract class XposedModule {

    public XposedModule() {
    }

    public int getApiVersion() {
        return 100;
    }

    public String getFrameworkName() {
        return "stand-in";
    }

    public void onModuleLoaded(XposedModuleInterface.ModuleLoadedParam param) {
    }

    public void onPackageReady(XposedModuleInterface.PackageReadyParam param) {
    }
}
