package wifi.ceshu.toutiao.entity;

import kotlin.text.StringsKt;

import java.util.Arrays;

public final class EmotionEntity {
   private String uid = "";
   private String big_url = "";
   private String format = "";


   public final String getBig_url() {
      return this.big_url;
   }

   public final String getFormat() {
      return this.format;
   }

   public final String getImgName() {
      String format = null;
      String format2 = this.format;
      // The format is checked as gif first, then jpg, then jpeg; anything else, including null,
      // falls back to png.
      if (format2 != null && StringsKt.contains(format2, "gif", false)) {
         // For example, uid "a1" with format "gif" gives "a1.gif".
         format = String.format("%s.gif", Arrays.copyOf(new Object[]{this.uid}, 1));
      } else if (format2 == null || !StringsKt.contains(format2, "jpg", false)) {
         // A "jpeg" format also maps to the ".jpg" extension.
         if (format2 == null || !StringsKt.contains(format2, "jpeg", false)) {
            format = String.format("%s.png", Arrays.copyOf(new Object[]{this.uid}, 1));
         } else {
            format = String.format("%s.jpg", Arrays.copyOf(new Object[]{this.uid}, 1));
         }
      } else {
         format = String.format("%s.jpg", Arrays.copyOf(new Object[]{this.uid}, 1));
      }
      return format;
   }

   public final String getUid() {
      return this.uid;
   }

   public final void setBig_url(String str) {
      this.big_url = str;
   }

   public final void setFormat(String str) {
      this.format = str;
   }

   public final void setUid(String str) {
      this.uid = str;
   }
}
