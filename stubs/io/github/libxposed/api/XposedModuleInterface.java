// Stand-in for the libxposed API, which no registry serves: called members only.
package io.github.libxposed.api;

/** The parameter types of the module hooks. */
public interface XposedModuleInterface {

    interface ModuleLoadedParam {
    }

    interface PackageReadyParam {
        String getPackageName();

        ClassLoader getClassLoader();
    }
}
