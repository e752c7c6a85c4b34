// Stand-in for libxposed's service library: the framework's service handle (the app calls none of its members).
package io.github.libxposed.service;

public class XposedService {
}
