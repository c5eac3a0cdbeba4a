/*
 * Services sub-menu of three entries with "Kembali"; select maps index 0 to agent registration, 1
 * to the deposit ticket and 2 to info, and ignores other indexes.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

/**
 * Menu layanan.
 */
public class ServicesScreen extends MenuScreen {

    public ServicesScreen(AstroMIDlet midlet) {
        super(midlet, "Layanan", new String[] { "Daftar Agen", "Tiket Deposit", "Info" }, true);
    }

    void select(int index) {
        switch (index) {
            case 0: midlet.showAgentRegistration(); break;
            case 1: midlet.showDepositTicket(); break;
            case 2: midlet.showInfo(); break;
        }
    }
}
