package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

/**
 * Menu markup.
 */
public class MarkupMenuScreen extends MenuScreen {

    public MarkupMenuScreen(AstroMIDlet midlet) {
        super(midlet, "Markup", new String[] { "Markup", "Markup Produk", "SET Aktif", "SET Nonaktif" }, true);
    }

    void select(int index) {
        switch (index) {
            case 0: midlet.showInfoScreen(); break;
            case 1: midlet.showHistoryList(); break;
            case 2: midlet.showMenu(); break;
            case 3: midlet.showLogin(); break;
        }
    }
}
