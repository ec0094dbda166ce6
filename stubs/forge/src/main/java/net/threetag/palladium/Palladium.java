// Stand-in for Palladium's main class: its logger.
package net.threetag.palladium;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Palladium {
    public static final String MOD_ID = "palladium";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
}
