// Stand-in for the handle HireState keeps while its sheet is shown (DisposeTask clears it); no member is called.
package unnamed;

public class SheetHandle {
}
