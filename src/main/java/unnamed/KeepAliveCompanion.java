package unnamed;

/** KeepAliveService.Companion：callers only take it (and null-check it) before starting the service. */
public final class KeepAliveCompanion {
}
