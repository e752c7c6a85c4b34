// Stand-in for the key type of a LinkedEntry (a persistent map's entry); no member of it is called.
package unnamed;

public class EntryKey {
}
