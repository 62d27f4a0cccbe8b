/*
 * One class serves many roles: the int kind selects the branch taken by a, transform and toString,
 * and static helpers handle receipt printing and networking. printReceipt builds a list of text,
 * spacer and divider items from ReceiptData. renderToRaster wraps and draws those items on a
 * bitmap and packs it into one-bit bands, and the bytes go with the printer's address to
 * SendAction. probePrinterStatus reads status bytes back from a socket. Other helpers build the
 * HTTP client and API service, and getInstance lazily creates a kind-19 instance under a lock.
 */
package ru.caldezo.chat.internal;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Display;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class DataKeys implements Transformer, l00, ff1, OffsetCalculator, cj5, o86, StateClearer, Marker, ToStringProvider {
   /**
    * Chooses the branch taken by a, transform and toString; each shared instance below fixes one
    * value.
    */
   public final int kind;
   public static final DataKeys KIND_0 = new DataKeys(0);
   public static final DataKeys KIND_1 = new DataKeys(1);
   public static final DataKeys KIND_3 = new DataKeys(3);
   public static final DataKeys KIND_4 = new DataKeys(4);
   public static final DataKeys KIND_5 = new DataKeys(5);
   public static final DataKeys KIND_6 = new DataKeys(6);
   public static final ErrorReporter FAILURE = new ErrorReporter(0);
   public static final DataKeys KIND_8 = new DataKeys(8);
   public static final DataKeys KIND_9 = new DataKeys(9);
   public static final DataKeys KIND_10 = new DataKeys(10);
   public static final DataKeys KIND_11 = new DataKeys(11);
   public static final DataKeys KIND_12 = new DataKeys(12);
   public static final DataKeys KIND_13 = new DataKeys(13);
   public static final DataKeys KIND_14 = new DataKeys(14);
   public static final DataKeys KIND_15 = new DataKeys(15);
   public static final DataKeys KIND_16 = new DataKeys(16);
   public static final DataKeys KIND_17 = new DataKeys(17);
   public static final DataKeys KIND_18 = new DataKeys(18);
   /**
    * Guards the lazy creation in getInstance; it is assigned in the static block at the end of the
    * class.
    */
   public static final Object lock;
   /**
    * Read and written inside the lock by getInstance, which creates it on the first call with kind
    * 19.
    */
   public static volatile DataKeys sharedInstance;
   public static final DataKeys KIND_20 = new DataKeys(20);
   public static final DataKeys KIND_21 = new DataKeys(21);
   public static final DataKeys KIND_22 = new DataKeys(22);
   public static final DataKeys KIND_23 = new DataKeys(23);
   public static final DataKeys KIND_24 = new DataKeys(24);
   public static final DataKeys KIND_25 = new DataKeys(25);
   public static final byte[] EMPTY_BYTES = {};
   public static final DataKeys KIND_27 = new DataKeys(27);
   public static final DataKeys KIND_28 = new DataKeys(28);
   public static final DataKeys KIND_29 = new DataKeys(29);

   public DataKeys(int kind) {
      this.kind = kind;
   }

   /**
    * Asks the printer for two status bytes and maps them to a PrinterStatus. Each read waits at
    * most 900 ms, and a timeout or any other exception lands in the catch and yields Delivered.
    * The paper byte is checked before the error byte, so a paper byte of 0x20 gives NoPaper even
    * when the error byte is 0x08. Both bytes clear gives Confirmed.
    */
   public static final PrinterStatus probePrinterStatus(DataKeys keys, Socket socket) {
      PrinterStatus delivered = PrinterStatus.Delivered;
      try {
         socket.setSoTimeout(900);
         InputStream input = socket.getInputStream();
         OutputStream output = socket.getOutputStream();
         output.write(new byte[]{});
         output.flush();
         // read returns one byte as 0..255, or -1 at end of stream.
         int paperStatus = input.read();
         output.write(new byte[]{});
         output.flush();
         int errorStatus = input.read();
         // No reply to either status query: the data was sent but nothing was confirmed.
         if (paperStatus < 0 && errorStatus < 0) {
            return delivered;
         }

         // Either bit 0x20 or bit 0x40 set means NoPaper, for example 0x20, 0x40 or 0x60.
         if (paperStatus >= 0 && (paperStatus & 0x60) != 0) {
            return PrinterStatus.NoPaper;
         }

         if (errorStatus >= 0 && (errorStatus & 8) != 0) {
            return PrinterStatus.PrinterError;
         }

         return PrinterStatus.Confirmed;
      } catch (Exception e) {
         return delivered;
      }
   }

   /**
    * Appends the closing block: a 12 px spacer, a divider, an 8 px spacer, then a bold centred 18
    * px text line whose wording sg6.P picks from brand.
    */
   public static void addPoweredByFooter(String brand, ArrayList out) {
      out.add(new SpacerItem(12));
      out.add(DividerItem.INSTANCE);
      out.add(new SpacerItem(8));
      String footer;
      if (sg6.P(brand, "", true)) {
         footer = "Powered by lanterncrane";
      } else {
         footer = "Работает на lanterncrane";
      }

      out.add(new TextItem(footer, 18.0F, true, TextAlignment.Center));
   }

   /**
    * Returns the pixels an item takes vertically in renderToRaster: 18 for a divider, its own
    * height for a spacer, and for text the ceiling of the font height plus 7 px. For example,
    * ascent -20 and descent 5 give ceil(20 + 5 + 7) = 32. Any other item type calls
    * ErrorReporter.fail, and the method returns 0 if that call returns.
    */
   public static int measureLineHeight(AbstractChatBase item) {
      int height;
      if (s13.m(item, DividerItem.INSTANCE)) {
         height = 18;
      } else if (item instanceof SpacerItem) {
         height = ((SpacerItem) item).height;
      } else {
         if (!(item instanceof TextItem)) {
            ErrorReporter.fail();
            return 0;
         }

         Paint paint = createTextPaint((TextItem) item);
         height = (int) (float) Math.ceil(paint.getFontMetrics().descent - paint.getFontMetrics().ascent + 7.0F);
      }

      return height;
   }

   /**
    * Builds the HTTP client through builder c84. Bits in defaultsMask discard arguments: bit 2
    * drops refreshInterceptor, and bit 8 resets callTimeout to 0. Fixed durations of 20, 30 and 30
    * go into x, y and z. w is set only for a positive callTimeout, so 0 leaves the builder's own
    * value. AuthHeaderInterceptor is always added to list c, and TokenRefreshInterceptor is
    * installed only when a refresh interceptor remains.
    */
   public static d84 buildHttpClient(AuthPreferences prefs, NetworkInterceptor refreshInterceptor, long callTimeout, int defaultsMask) {
      if ((defaultsMask & 2) != 0) {
         refreshInterceptor = null;
      }

      if ((defaultsMask & 8) != 0) {
         callTimeout = 0L;
      }

      c84 builder = new c84();
      builder.x = wj7.b(20L);
      builder.y = wj7.b(30L);
      builder.z = wj7.b(30L);
      if (callTimeout > 0L) {
         builder.w = wj7.b(callTimeout);
      }

      builder.c.add(new AuthHeaderInterceptor(prefs));
      if (refreshInterceptor != null) {
         builder.h = new TokenRefreshInterceptor(prefs, refreshInterceptor);
      }

      return new d84(builder);
   }

   /**
    * Assembles the j55 service from the client. The base URL's last path segment must be empty,
    * which holds when the URL ends in a slash; otherwise the message goes to io.sentry.f0.e and
    * null is returned. Converters are ordered x30(0), then the JSON converter built on
    * JsonHolder.json, then the platform defaults. Call adapters are the platform defaults for
    * callbackExecutor, placed after the empty caller list. Both lists are wrapped as unmodifiable.
    */
   public static j55 buildApiService(d84 client) {
      ArrayList converterFactories = new ArrayList<>();
      ArrayList callAdapterFactories = new ArrayList<>();
      ju2 urlBuilder = new ju2();
      urlBuilder.d(null, "https://app.lanterncrane.example/api/mobile/v1/");
      ku2 baseUrl = urlBuilder.b();
      ArrayList pathSegments = baseUrl.f;
      if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
         f43 json = JsonHolder.json;
         dg5 mediaTypeCompanion = qp3.d;
         qp3 contentType = l21.D("application/json");
         u55 serializer = new u55(json);
         converterFactories.add(new sd2(contentType, serializer));
         bd callbackExecutor = fv4.a;
         ij6 platform = fv4.c;
         ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
         List defaultAdapterFactories = platform.i(callbackExecutor);
         adapterFactories.addAll(defaultAdapterFactories);
         List defaultConverterFactories = platform.j();
         int defaultConverterCount = defaultConverterFactories.size();
         // Capacity counts the leading x30 factory, the JSON converter and the platform defaults.
         int capacity = converterFactories.size() + 1 + defaultConverterCount;
         ArrayList allConverterFactories = new ArrayList<>(capacity);
         allConverterFactories.add(new x30(0));
         allConverterFactories.addAll(converterFactories);
         allConverterFactories.addAll(defaultConverterFactories);
         List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
         List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
         defaultAdapterFactories.size();
         return new j55(client, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor);
      }

      io.sentry.f0.e("baseUrl must end in /: ", baseUrl);
      return null;
   }

   /**
    * Lazily creates the single kind-19 instance; holding the lock makes concurrent first calls
    * share one object.
    */
   public static DataKeys getInstance() {
      DataKeys instance;
      synchronized (lock) {
         if (sharedInstance == null) {
            sharedInstance = new DataKeys(19);
         }

         instance = sharedInstance;
      }

      return instance;
   }

   /**
    * Anti-aliased (flag 1) black paint, with size and weight taken from the item.
    * measureLineHeight and renderToRaster both use it, so measured and drawn text share one font.
    */
   public static Paint createTextPaint(TextItem item) {
      Paint paint = new Paint(1);
      paint.setColor(-16777216);
      paint.setTextSize(item.size);
      paint.setTypeface(item.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
      return paint;
   }

   /**
    * Lays out items on a white bitmap that is width pixels wide and converts it to a one-bit
    * raster byte stream. The first pass expands text into wrapped lines and sums their heights
    * plus 36 px, for 18 px top and bottom margins. The second pass draws each line starting at y =
    * 18, and the third packs pixels into bands. Checked exceptions from the streams are rethrown
    * unchanged through sneakyThrow.
    */
   public static byte[] renderToRaster(DataKeys keys, ArrayList items, int width) {
      try {
         // Leaves a 22 px margin on each side, so 576 px wide paper wraps text at 532 px.
         int textWidth = width - 44;
         ArrayList lines = new ArrayList<>();
         // Text items are wrapped to the printable width; every other item is kept as it is.
         for (AbstractChatBase item : (ArrayList<AbstractChatBase>) items) {
            Collection expanded;
            if (item instanceof TextItem) {
               TextItem text = (TextItem) item;
               String content = text.text;
               jx0 rawLines = new jx0(3, content);
               TextWrapLambda wrap = new TextWrapLambda(keys, text, textWidth, 0);
               e16 flattenIterator = e16.q;
               n22 wrappedLines = new n22(rawLines, wrap);
               LineToTextItemLambda toItem = new LineToTextItemLambda(13, text);
               expanded = d16.G(new pm6(wrappedLines, toItem, 1));
               // Empty text yields no lines; a one-space copy keeps it as a blank line of normal
               // height.
               if (expanded.isEmpty()) {
                  expanded = r13.S(TextItem.copy(text, " ", 0.0F, 14));
               }
            } else {
               expanded = r13.S(item);
            }

            fx0.z0(lines, expanded);
         }

         int totalHeight = 0;
         for (AbstractChatBase line : (ArrayList<AbstractChatBase>) lines) {
            totalHeight += measureLineHeight(line);
         }

         totalHeight += 36;
         Bitmap bitmap = Bitmap.createBitmap(width, Math.max(totalHeight, 1), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         // -1 fills the bitmap with opaque white, so undrawn areas fall above the threshold and
         // stay unprinted.
         canvas.drawColor(-1);
         int y = 18;
         for (AbstractChatBase line : (ArrayList<AbstractChatBase>) lines) {
            if (s13.m(line, DividerItem.INSTANCE)) {
               Paint paint = new Paint(1);
               paint.setColor(Color.rgb(30, 30, 30));
               paint.setStrokeWidth(2.0F);
               float lineY = y + 8;
               canvas.drawLine(22.0F, lineY, width - 22, lineY, paint);
               y = measureLineHeight(line) + y;
               continue;
            }

            int advance;
            if (line instanceof SpacerItem) {
               advance = ((SpacerItem) line).height;
            } else {
               if (!(line instanceof TextItem)) {
                  ErrorReporter.fail();
                  return null;
               }

               TextItem text = (TextItem) line;
               TextAlignment alignment = text.alignment;
               Paint paint = createTextPaint(text);
               // Ordinal 0 anchors at the left margin 22, ordinal 1 at the centre width/2, and
               // ordinal 2 at width - 22. Any other ordinal fails and returns null.
               int ordinal = alignment.ordinal();
               float x;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        ErrorReporter.fail();
                        return null;
                     }

                     x = width - 22;
                  } else {
                     x = width / 2.0F;
                  }
               } else {
                  x = 22.0F;
               }

               // The same ordinals pick the Paint alignment, so the anchor x becomes the text's
               // left edge, centre or right edge.
               int alignOrdinal = alignment.ordinal();
               Paint.Align align;
               if (alignOrdinal != 0) {
                  if (alignOrdinal != 1) {
                     if (alignOrdinal != 2) {
                        ErrorReporter.fail();
                        return null;
                     }

                     align = Paint.Align.RIGHT;
                  } else {
                     align = Paint.Align.CENTER;
                  }
               } else {
                  align = Paint.Align.LEFT;
               }

               paint.setTextAlign(align);
               // Moves down to the baseline by the ascent, draws, then advances past the descent
               // plus 7 px. For example, ascent -20 and descent 5 give 20 + 12 = 32 px.
               y += (int) (float) Math.ceil(-paint.getFontMetrics().ascent);
               canvas.drawText(text.text, x, y, paint);
               advance = (int) (float) Math.ceil(paint.getFontMetrics().descent + 7.0F);
            }

            y += advance;
         }

         // Rounds up to whole bytes: 576 px gives 72 bytes per row, and 570 px also gives 72, with
         // the last 6 bits of each row left 0.
         int bytesPerRow = (bitmap.getWidth() + 7) / 8;
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         stream.write(new byte[]{});
         // The image is sent in bands of at most 240 rows, one bit per pixel.
         int bandHeight;
         // A 500 px tall bitmap goes out as bands of 240, 240 and 20 rows.
         for (int top = 0; top < bitmap.getHeight(); top += bandHeight) {
            bandHeight = Math.min(240, bitmap.getHeight() - top);
            stream.write(new byte[]{});
            for (int row = 0; row < bandHeight; row++) {
               for (int column = 0; column < bytesPerRow; column++) {
                  int packed = 0;
                  for (int bit = 0; bit < 8; bit++) {
                     int px = column * 8 + bit;
                     if (px < bitmap.getWidth()) {
                        int pixel = bitmap.getPixel(px, top + row);
                        int red = Color.red(pixel);
                        int green = Color.green(pixel);
                        // Pixels darker than the luminance threshold print as black dots.
                        if ((Color.blue(pixel) * 114 + (green * 587 + red * 299)) / 1000 < 210) {
                           // The leftmost pixel of each group sets the high bit (bit 0 gives 0x80,
                           // bit 7 gives 0x01), and pixels past the width stay 0. The divider grey
                           // rgb(30,30,30) scores 30 and prints, while white scores 255 and stays
                           // blank.
                           packed |= 128 >> bit;
                        }
                     }
                  }

                  stream.write(packed);
               }
            }
         }

         stream.write(new byte[]{});
         byte[] raster = stream.toByteArray();
         // The bitmap is recycled only after its bytes have been copied into the stream.
         bitmap.recycle();
         return raster;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Keeps at most the first 20 characters of value: a 25-character string is cut to 20, and
    * shorter strings pass whole. A null value throws on length().
    */
   public static String truncateWithPrefix(String value) {
      int length = value.length();
      StringBuilder builder = new StringBuilder(23);
      builder.append("");
      if (length >= 20) {
         builder.append(value.substring(0, 20));
      } else {
         builder.append(value);
      }

      return builder.toString();
   }

   /**
    * Returns the window area for the activity. Kind 3 measures the default display and, outside
    * multi-window mode, adds the navigation bar height back on the bottom or right edge. Any other
    * kind reads the hidden Configuration.windowConfiguration bounds by reflection.
    */
   @Override
   public Rect a(Activity activity) {
      try {
         switch (this.kind) {
            case 3: {
               Rect rect = new Rect();
               Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
               defaultDisplay.getRectSize(rect);
               if (!activity.isInMultiWindowMode()) {
                  Point realSize = new Point();
                  defaultDisplay.getRealSize(realSize);
                  Resources resources = activity.getResources();
                  // getIdentifier returns 0 when no such resource exists, so the bar height
                  // becomes 0 and nothing is added.
                  int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                  int navigationBarHeight;
                  if (identifier > 0) {
                     navigationBarHeight = resources.getDimensionPixelSize(identifier);
                  } else {
                     navigationBarHeight = 0;
                  }

                  // Add the navigation bar back when it is the only gap to the real display size.
                  int bottom = rect.bottom + navigationBarHeight;
                  // For example, a rect bottom of 2280, a bar of 120 and a real height of 2400
                  // make the bottom 2400. Otherwise the right edge gets the same test against the
                  // real width.
                  if (bottom == realSize.y) {
                     rect.bottom = bottom;
                  } else {
                     int right = rect.right + navigationBarHeight;
                     if (right == realSize.x) {
                        rect.right = right;
                     }
                  }
               }

               return rect;
            }
            default: {
               Configuration configuration = activity.getResources().getConfiguration();
               Rect rect;
               try {
                  Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                  declaredField.setAccessible(true);
                  Object windowConfiguration = declaredField.get(configuration);
                  Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                  Rect boundsRect = (Rect) bounds;
                  // Copied, so the returned Rect is separate from the one getBounds returned.
                  rect = new Rect(boundsRect);
               } catch (Exception e) {
                  // Only the four reflection failures fall back to e75.A.a; any other exception is
                  // rethrown.
                  if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                          && !(e instanceof IllegalAccessException)
                          && !(e instanceof InvocationTargetException)) {
                     throw e;
                  }

                  rect = e75.A.a(activity);
               }

               return rect;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public float c(ContextWrapper wrapper) {
      // Screen density scale from the wrapper's display metrics.
      return wrapper.getResources().getDisplayMetrics().density;
   }

   @Override
   public Object transform(Object value) {
      switch (this.kind) {
         case 0:
            return value.toString();
         case 5:
            return (MappedItem) value;
         default:
            ((ResourceHolder) value).close();
            return c57.a;
      }
   }

   @Override
   public boolean d(Object first, Object second) {
      // Reports every pair as not matching, whatever is passed.
      return false;
   }

   @Override
   public long e(ax0 layout, int offset) {
      // Delegates to layout.e, which must be a gv6.
      return ((gv6) layout.e).k(offset);
   }

   @Override
   public void clearAll(Clearable target) {
      target.clear();
   }

   @Override
   public int centerOffset(int available, int size, int startPadding, int endPadding) {
      // Start offset that centres size inside available minus both paddings, using integer
      // division. For example, available 100, size 20 and paddings 10 and 10 give 80/2 - 10 = 30.
      return (available - startPadding - endPadding) / 2 - size / 2;
   }

   /**
    * Turns ReceiptData into a raster for printer and hands it on for sending. Printers that
    * UiHelpers.isReceiptPrinter rejects go to IllegalStateUtils.raise instead. Items are added in
    * print order: reprint banner, header block unless largeFont, title, subtitle, headline, order
    * and client lines, item lines, the two comments and the footer. Text is then scaled and
    * rendered at the paper width, and the raster is passed with the address to SendAction through
    * ws1.w0 and cont.
    */
   public Object printReceipt(ItemRecord printer, ReceiptData data, PrintContinuation cont) {
      if (UiHelpers.isReceiptPrinter(printer)) {
         String address = printer.address;
         int paperWidth = printer.paperSize.widthPx;
         String language = data.language;
         float scale = data.scale;
         ReceiptLabels labels;
         // sg6.P on language picks one of two label sets, and both fill the same five fields in
         // the same order.
         if (sg6.P(language, "", true)) {
            labels = new ReceiptLabels("Order", "Client", "Client comment:", "Internal comment:", "*** REPRINT ***");
         } else {
            labels = new ReceiptLabels("", "", "Комментарий клиента:", "Внутренний комментарий:", "*** ПОВТОРНЫЙ ***");
         }

         boolean largeFont = data.largeFont;
         // largeFont enlarges item lines from 25 to 32 and the client comment from 24 to 30, and
         // skips the header block below.
         float itemSize = largeFont ? 32.0F : 25.0F;
         ArrayList items = new ArrayList<>();
         boolean reprint = data.reprint;
         TextAlignment center = TextAlignment.Center;
         if (reprint) {
            items.add(new TextItem(labels.reprintLabel, 34.0F, true, center));
            items.add(new SpacerItem(8));
         }

         DividerItem divider = DividerItem.INSTANCE;
         if (!largeFont) {
            items.add(new TextItem("LANTERN CRANE", 30.0F, true, center));
            String venueName = data.venueName;
            if (venueName != null) {
               // A value for which lg6.d0 is true is dropped as if it were null; the same rule
               // holds for every optional field below.
               if (lg6.d0(venueName)) {
                  venueName = null;
               }

               if (venueName != null) {
                  items.add(new TextItem(venueName, 20.0F, true, center));
               }
            }

            items.add(new SpacerItem(8));
            items.add(divider);
            items.add(new SpacerItem(8));
         }

         Locale locale = Locale.ROOT;
         // Locale.ROOT keeps upper-casing independent of the device locale; title must be
         // non-null.
         items.add(new TextItem(data.title.toUpperCase(locale), 27.0F, true, center));
         String subtitle = data.subtitle;
         if (subtitle != null) {
            if (lg6.d0(subtitle)) {
               subtitle = null;
            }

            if (subtitle != null) {
               items.add(new TextItem(subtitle.toUpperCase(locale), 26.0F, true, center));
            }
         }

         String headline = data.headline;
         if (headline != null) {
            if (lg6.d0(headline)) {
               headline = null;
            }

            if (headline != null) {
               items.add(new TextItem(headline, 33.0F, true, center));
            }
         }

         String orderNumber = data.orderNumber;
         if (orderNumber != null) {
            if (lg6.d0(orderNumber)) {
               orderNumber = null;
            }

            // A missing order number prints as "-", so the order line is always present.
            if (orderNumber == null) {
               orderNumber = "-";
            }
         } else {
            orderNumber = "-";
         }

         String orderLine = uq1.h(labels.orderLabel, " ", orderNumber);
         items.add(new TextItem(23.0F, 8, orderLine));
         String clientName = data.clientName;
         if (clientName != null) {
            if (lg6.d0(clientName)) {
               clientName = null;
            }

            if (clientName != null) {
               items.add(new TextItem(21.0F, 12, uq1.h(labels.clientLabel, ": ", clientName)));
            }
         }

         items.add(new SpacerItem(8));
         items.add(divider);
         items.add(new SpacerItem(8));
         for (ReceiptLine line : (ArrayList<ReceiptLine>) data.items) {
            String note = line.note;
            String noteSuffix;
            if (note != null) {
               if (lg6.d0(note)) {
                  note = null;
               }

               if (note != null) {
                  noteSuffix = "  ".concat(note);
               } else {
                  noteSuffix = null;
               }
            } else {
               noteSuffix = null;
            }

            if (noteSuffix == null) {
               noteSuffix = "";
            }

            // Each line is the quantity followed by the name, with two spaces and the note
            // appended when a note is present.
            items.add(new TextItem(itemSize, 8, line.quantity + "" + line.name + noteSuffix));
         }

         String clientComment = data.clientComment;
         if (clientComment != null) {
            if (lg6.d0(clientComment)) {
               clientComment = null;
            }

            // Each comment section starts with an 8 px spacer and a divider, followed by its label
            // and then its text.
            if (clientComment != null) {
               items.add(new SpacerItem(8));
               items.add(divider);
               items.add(new TextItem(21.0F, 8, labels.clientCommentLabel));
               items.add(new TextItem(largeFont ? 30.0F : 24.0F, 8, clientComment));
            }
         }

         String internalComment = data.internalComment;
         if (internalComment != null) {
            if (lg6.d0(internalComment)) {
               internalComment = null;
            }

            if (internalComment != null) {
               items.add(new SpacerItem(8));
               items.add(divider);
               items.add(new TextItem(21.0F, 8, labels.internalCommentLabel));
               items.add(new TextItem(21.0F, 12, internalComment));
            }
         }

         addPoweredByFooter(data.language, items);
         // Scaling changes only text sizes: at scale 1.2 a 25 px line becomes 30 px, while spacers
         // and dividers keep their heights.
         if (scale != 1.0F) {
            ArrayList scaled = new ArrayList<>(gx0.w0(items, 10));
            for (AbstractChatBase item : (ArrayList<AbstractChatBase>) items) {
               if (item instanceof TextItem) {
                  TextItem text = (TextItem) item;
                  item = TextItem.copy(text, null, text.size * scale, 13);
               }

               scaled.add(item);
            }

            items = scaled;
         }

         // Rendering finishes before dispatch, so SendAction receives the complete bytes together
         // with this instance.
         byte[] raster = renderToRaster(this, items, paperWidth);
         iw1 dispatchers = w12.a;
         return ws1.w0(cv1.l, new SendAction(address, this, raster, null), cont);
      }

      IllegalStateUtils.raise("Printer does not support RAW ESC/POS on TCP 9100.");
      return null;
   }

   @Override
   public String toString() {
      // Kinds 22 and 29 report fixed names, and every other kind uses Object's default.
      switch (this.kind) {
         case 22:
            return "NoDeclaredBrand";
         case 29:
            return "Center";
         default:
            return super.toString();
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      lock = new Object();
   }
}
