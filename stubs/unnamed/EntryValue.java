// Stand-in for the value type of a LinkedEntry (a persistent map's entry); no member of it is called.
package unnamed;

public class EntryValue {
}
