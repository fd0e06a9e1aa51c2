package unnamed;

import ph.ixrabex.shakeysapp.data.repository.OrderModeRepository;

/**
 * Holds only the OrderModeRepository it was given, and the field is final.
 */
public final class ConfigHolder3 {
    public final OrderModeRepository repository;

    public ConfigHolder3(OrderModeRepository orderModeRepository) {
        this.repository = orderModeRepository;
    }
}
