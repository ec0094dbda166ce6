// Stand-in for Palladium's main class: its logger.
package net.threetag.palladium;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Palladium {
    public static final String MOD_ID = "palladium";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);
}
