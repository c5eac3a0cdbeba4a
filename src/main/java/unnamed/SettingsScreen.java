/*
 * Settings sub-menu with "Kembali"; select maps index 0 to the parallel number screen, 1 to the
 * PIN change and 2 to commission, and ignores any other index.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

/**
 * Menu pengaturan.
 */
public class SettingsScreen extends MenuScreen {

    public SettingsScreen(AstroMIDlet midlet) {
        super(midlet, "Pengaturan", new String[] { "Nomor Paralel", "Ganti PIN", "Komisi" }, true);
    }

    void select(int index) {
        switch (index) {
            case 0: midlet.showParallelNumber(); break;
            case 1: midlet.showPinChange(); break;
            case 2: midlet.showCommission(); break;
        }
    }
}
