/*
 * Point encoding choices, which SwitchMapHolder maps by ordinal to switch indexes.
 */
package unnamed;

public enum CompressionMode {
   UNCOMPRESSED,
   COMPRESSED,
   DO_NOT_USE_CRUNCHY_UNCOMPRESSED
}
