/*
 * Joins strings with StringBuilder: concatenate("a", "b", 'c') returns "abc", and appendAll adds
 * four strings to the caller's builder in argument order.
 */
package androidx.room;

public final class d0_2 {

   public static String concatenate(String first, String second, char last) {
      return (new StringBuilder(first)).append(second).append(last).toString();
   }

   public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }
}
