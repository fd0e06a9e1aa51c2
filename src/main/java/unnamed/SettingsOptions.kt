package unnamed

/** The options object that the graph (SwitchingProvider2 case 219) hands to FirstNameViewModel. */
class SettingsOptions
