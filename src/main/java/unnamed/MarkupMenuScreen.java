/*
 * Markup sub-menu with "Kembali"; its first entry shares the label "Markup" with the home entry
 * that opens it.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

/**
 * Menu markup.
 */
public class MarkupMenuScreen extends MenuScreen {

    public MarkupMenuScreen(AstroMIDlet midlet) {
        super(midlet, "Markup", new String[] { "Markup", "Markup Produk", "SET Aktif", "SET Nonaktif" }, true);
    }

    /**
     * Indexes 0 to 3 follow the entry array; any other value does nothing.
     */
    void select(int index) {
        switch (index) {
            case 0: midlet.showMarkup(); break;
            case 1: midlet.showProductMarkup(); break;
            case 2: midlet.showSetOn(); break;
            case 3: midlet.showSetOff(); break;
        }
    }
}
