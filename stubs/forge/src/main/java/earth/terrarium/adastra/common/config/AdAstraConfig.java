// Stand-in for Ad Astra's config: the comma-separated dimension ids of planets no one may travel to.
package earth.terrarium.adastra.common.config;

public class AdAstraConfig {
    public static String disabledPlanets = "";
}
