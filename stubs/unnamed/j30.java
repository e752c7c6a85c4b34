// Stand-in for a kotlinx.coroutines select result under its obfuscated name (j30): what ResumeHandle.onSend returns.
package unnamed;

public interface j30 {
}
