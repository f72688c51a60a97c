// Stand-in for the ad SDK's annotation marking code kept from shrinking.
package unnamed;

public @interface Keep {
}
