/*
 * Deposit sub-menu of two entries; passing true gives it the "Kembali" command from MenuScreen.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

/**
 * Menu deposit.
 */
public class DepositScreen extends MenuScreen {

    public DepositScreen(AstroMIDlet midlet) {
        super(midlet, "Deposit", new String[] { "Transfer Deposit", "Saldo Agen" }, true);
    }

    /**
     * Index 0 opens the transfer screen and 1 the agent balance screen; any other index does
     * nothing.
     */
    void select(int index) {
        switch (index) {
            case 0: midlet.showTransferDeposit(); break;
            case 1: midlet.showAgentBalance(); break;
        }
    }
}
