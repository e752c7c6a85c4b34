// Stand-in for a coroutine list node under its obfuscated name (lt0): jg1 holds one and prints it.
package unnamed;

public class lt0 {
}
