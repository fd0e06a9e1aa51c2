/*
 * Maps each PaymentProcessingNetwork ordinal to a case number, so a switch can branch on the
 * network. The array gets one slot per enum constant when the class loads.
 */
package unnamed;

import ph.ixrabex.shakeysapp.constants.PaymentProcessingNetwork;

/** The card form's switch over the card network (AddCardFragmentObserver): Maya 1, Visa 2, Mastercard 3. */
public final class PaymentNetworkSwitchMap {
    /**
     * A network other than the three below keeps 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$ph$ixrabex$shakeysapp$constants$PaymentProcessingNetwork = new int[PaymentProcessingNetwork.values().length];

    static {
        // Indexed by ordinal, so the table follows the enum's current order.
        $SwitchMap$ph$ixrabex$shakeysapp$constants$PaymentProcessingNetwork[PaymentProcessingNetwork.MAYA.ordinal()] = 1;
        $SwitchMap$ph$ixrabex$shakeysapp$constants$PaymentProcessingNetwork[PaymentProcessingNetwork.VISA.ordinal()] = 2;
        $SwitchMap$ph$ixrabex$shakeysapp$constants$PaymentProcessingNetwork[PaymentProcessingNetwork.MASTERCARD.ordinal()] = 3;
    }
}
