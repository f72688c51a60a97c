/*
 * Fills three tables at class load that map the ordinals of CompressionMode, EllipticCurveKind and
 * HashKind to switch indexes 1 to 3. Each table has one slot per enum constant, and any constant
 * not listed keeps 0.
 */
package unnamed;

public final class SwitchMapHolder {
   public static final int[] pointEncodingMap = new int[CompressionMode.values().length];
   public static final int[] curveMap;
   public static final int[] hashKindMap;

   static {
      // Each store has its own try, so a constant missing at run time, which raises
      // NoSuchFieldError, leaves only its own slot at 0.
      try {
         pointEncodingMap[CompressionMode.UNCOMPRESSED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      // Example: DO_NOT_USE_CRUNCHY_UNCOMPRESSED, ordinal 2, gets index 2, and COMPRESSED, ordinal
      // 1, gets 3. The indexes follow this listing, not declaration order.
      try {
         pointEncodingMap[CompressionMode.DO_NOT_USE_CRUNCHY_UNCOMPRESSED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         pointEncodingMap[CompressionMode.COMPRESSED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      curveMap = new int[EllipticCurveKind.values().length];
      try {
         curveMap[EllipticCurveKind.NIST_P256.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         curveMap[EllipticCurveKind.NIST_P384.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         curveMap[EllipticCurveKind.NIST_P521.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      hashKindMap = new int[HashKind.values().length];
      try {
         hashKindMap[HashKind.SHA1.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         hashKindMap[HashKind.SHA256.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         hashKindMap[HashKind.SHA512.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
