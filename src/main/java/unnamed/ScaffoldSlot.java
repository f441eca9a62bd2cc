/*
 * The five Scaffold slots; getSlots returns a fresh array each call.
 */
package unnamed;

public enum ScaffoldSlot {
    TopBar, MainContent, Snackbar, Fab, BottomBar;

    public static final ScaffoldSlot[] getSlots() {
        return new ScaffoldSlot[]{TopBar, MainContent, Snackbar, Fab, BottomBar};
    }
}
