/*
 * Top-level menu of ten entries, built without a "Kembali" command; each chosen index opens one
 * screen through the MIDlet.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

/**
 * Menu utama.
 */
public class HomeScreen extends MenuScreen {

    public HomeScreen(AstroMIDlet midlet) {
        super(midlet, "Menu Utama", new String[] { "Isi Pulsa", "Cek Saldo", "Cek Harga", "Komplain",
                "Deposit", "Layanan", "Pengaturan", "Markup", "Tentang", "Keluar" }, false);
    }

    /**
     * Indexes match the positions in the entry array, from 0 "Isi Pulsa" to 9 "Keluar". Reordering
     * that array without changing this switch sends entries to the wrong screens.
     */
    void select(int index) {
        switch (index) {
            case 0: midlet.showTopUp(); break;
            case 1: midlet.showBalanceCheck(); break;
            case 2: midlet.showPriceCheck(); break;
            case 3: midlet.showComplaint(); break;
            case 4: midlet.showDeposit(); break;
            case 5: midlet.showServices(); break;
            case 6: midlet.showSettings(); break;
            case 7: midlet.showMarkupMenu(); break;
            case 8: midlet.showAbout(); break;
            case 9: midlet.showExit(); break;
        }
    }
}
