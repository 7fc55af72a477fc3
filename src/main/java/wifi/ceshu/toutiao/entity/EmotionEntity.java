/*
 * Describes an image by uid, big_url and format, and builds a local file name from the uid plus an
 * extension picked from the format text.
 */
package wifi.ceshu.toutiao.entity;

import kotlin.text.StringsKt;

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

   /**
    * The substring checks are case-sensitive and go gif, then jpg, then jpeg. The jpeg check is
    * needed because "jpeg" does not contain "jpg". With uid "a1", format "image/jpeg" gives
    * "a1.jpg", "webp" gives "a1.png", and a null format also gives "a1.png".
    */
   public final String getImgName() {
      String imgName = null;
      String format = this.format;
      if (format != null && StringsKt.contains(format, "gif", false)) {
         imgName = String.format("%s.gif", this.uid);
      } else if (format == null || !StringsKt.contains(format, "jpg", false)) {
         if (format == null || !StringsKt.contains(format, "jpeg", false)) {
            imgName = String.format("%s.png", this.uid);
         } else {
            imgName = String.format("%s.jpg", this.uid);
         }
      } else {
         imgName = String.format("%s.jpg", this.uid);
      }
      return imgName;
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
