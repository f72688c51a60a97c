/*
 * Fills a table at class load that maps each operation's value minus one to a switch index from 1
 * to 7, in the order listed. The array holds one slot per operation, and any slot not assigned
 * stays 0.
 */
package unnamed;

public final class OperationSwitchMapHolder {
   public static final int[] operationMap = new int[ProtoLiteMessage.Operation.values().length];

   static {
      // Each store has its own try, so a constant missing at run time, which raises
      // NoSuchFieldError, leaves only its own slot at 0.
      try {
         operationMap[ProtoLiteMessage.Operation.NEW_MUTABLE_INSTANCE - 1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         operationMap[ProtoLiteMessage.Operation.NEW_BUILDER - 1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         operationMap[ProtoLiteMessage.Operation.BUILD_MESSAGE_INFO - 1] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         operationMap[ProtoLiteMessage.Operation.GET_DEFAULT_INSTANCE - 1] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         operationMap[ProtoLiteMessage.Operation.GET_PARSER - 1] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         operationMap[ProtoLiteMessage.Operation.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         operationMap[ProtoLiteMessage.Operation.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
