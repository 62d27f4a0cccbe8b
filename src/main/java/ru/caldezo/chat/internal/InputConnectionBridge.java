/*
 * Keeps the current editing value and keyboard options for a text field and turns them into an IME
 * connection on request. createInputConnection fills the EditorInfo it is given: the IME action
 * sets imeOptions; keyboard type, line mode, capitalization and autocorrect set inputType; it also
 * sets hint locales, initial selection, initial text and handwriting support. It then builds an
 * ImeInputConnection from the current value, session, layout and selection state. Each connection
 * is tracked through a weak reference in connectionRefs, so the list does not keep old connections
 * alive.
 */
package ru.caldezo.chat.internal;

import android.graphics.Rect;
import android.os.LocaleList;
import android.view.View;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class InputConnectionBridge {
   public ImeSession session;
   public Pipeline layout;
   public SelectionState selectionState;
   public Rect focusedRect;
   public final View view;
   public final ImeManager imeManager;
   public Callback0 commitCallback;
   public Callback0 actionCallback;
   /**
    * Source of the initial text and selection for each new connection; it starts as empty text
    * with the ZERO range.
    */
   public EditingValue textFieldValue;
   public KeyboardImeOptions imeOptions;
   /**
    * Holds one WeakReference per created connection; this class only adds entries.
    */
   public final ArrayList connectionRefs;
   public final LazyValue lazyHelper;
   public final ImeGestureHandler gestureHandler;

   public InputConnectionBridge(View view, ViewContext viewContext, ImeManager imeManager) {
      this.view = view;
      this.imeManager = imeManager;
      commitCallback = new EmptyCallback(28);
      actionCallback = new EmptyCallback(29);
      textFieldValue = new EditingValue("", TextRangeValues.ZERO, 4);
      imeOptions = KeyboardImeOptions.DEFAULT;
      connectionRefs = new ArrayList<>();
      BridgeLazyInit init = new BridgeLazyInit(28, this);
      lazyHelper = LazyFactory.create(LazyMode.NONE, init);
      gestureHandler = new ImeGestureHandler(viewContext, imeManager);
   }

   /**
    * Mutates editorInfo in place and returns a new connection. An unknown imeAction or
    * keyboardType goes to Errors.fail, with null as the fallback return if that call comes back.
    */
   public final ImeInputConnection createInputConnection(EditorInfo editorInfo) {
      EditingValue value = this.textFieldValue;
      String text = value.annotatedText.text;
      long selection = value.selection;
      KeyboardImeOptions ime = this.imeOptions;
      int imeAction = ime.imeAction;
      int keyboardType = ime.keyboardType;
      boolean singleLine = ime.singleLine;
      // Действие IME -> флаги EditorInfo.imeOptions
      int actionFlags;
      // Action 1 maps to 0 for multi-line fields and to 6 for single-line ones. Action 7 also maps
      // to 6.
      if (imeAction == 1) {
         if (!singleLine) {
            actionFlags = 0;
         } else {
            actionFlags = 6;
         }
      } else if (imeAction == 0) {
         actionFlags = 1;
      } else if (imeAction == 2) {
         actionFlags = 2;
      } else if (imeAction == 6) {
         actionFlags = 5;
      } else if (imeAction == 5) {
         actionFlags = 7;
      } else if (imeAction == 3) {
         actionFlags = 3;
      } else if (imeAction == 4) {
         actionFlags = 4;
      } else {
         if (imeAction != 7) {
            Errors.fail("invalid ImeAction");
            return null;
         }
         actionFlags = 6;
      }
      editorInfo.imeOptions = actionFlags;
      HintLocaleList hintLocales = ime.hintLocales;
      // An EMPTY hint list clears hintLocales; otherwise each hint's locale is copied, in order,
      // into a new LocaleList.
      if (ObjectUtils.areEqual(hintLocales, HintLocaleList.EMPTY)) {
         editorInfo.hintLocales = null;
      } else {
         ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(hintLocales, 10));
         for (HintLocale hint : (List<HintLocale>) hintLocales.items) {
            list.add(hint.locale);
         }
         Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
         Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
         editorInfo.hintLocales = new LocaleList(localesCopy);
      }
      // Тип клавиатуры -> EditorInfo.inputType
      int inputType;
      // Keyboard types 1 and 2 both give plain text (1). Type 2 also sets the top imeOptions bit,
      // the EditorInfo force-ASCII flag.
      if (keyboardType != 1) {
         if (keyboardType != 2) {
            if (keyboardType == 3) {
               inputType = 2;
            } else if (keyboardType == 4) {
               inputType = 3;
            } else if (keyboardType == 5) {
               inputType = 17;
            } else if (keyboardType == 6) {
               inputType = 33;
            } else if (keyboardType == 7) {
               inputType = 129;
            } else if (keyboardType == 8) {
               inputType = 18;
            } else {
               if (keyboardType != 9) {
                  Errors.fail("Invalid Keyboard Type");
                  return null;
               }
               inputType = 8194;
            }
         } else {
            editorInfo.imeOptions |= 0x80000000;
            inputType = 1;
         }
      } else {
         inputType = 1;
      }
      editorInfo.inputType = inputType;
      // Multi-line text inputs get the 0x20000 multi-line flag. With action 1 they also get the
      // 0x40000000 imeOptions bit, which keeps the IME from replacing Enter with the action.
      // Example: keyboardType 6 with singleLine false gives 33 | 0x20000 = 0x20021.
      if (!singleLine && (inputType & 1) == 1) {
         editorInfo.inputType = 0x20000 | inputType;
         if (ime.imeAction == 1) {
            editorInfo.imeOptions |= 0x40000000;
         }
      }
      int currentType = editorInfo.inputType;
      // Capitalization 1, 2 and 3 add the characters, words and sentences flags (0x1000, 0x2000,
      // 0x4000); any other value adds none. Autocorrect adds 0x8000, again only when bit 0 of
      // inputType is set.
      if ((currentType & 1) == 1) {
         int capitalization = ime.capitalization;
         if (capitalization == 1) {
            editorInfo.inputType = currentType | 0x1000;
         } else if (capitalization == 2) {
            editorInfo.inputType = currentType | 0x2000;
         } else if (capitalization == 3) {
            editorInfo.inputType = currentType | 0x4000;
         }
         if (ime.autoCorrect) {
            editorInfo.inputType |= 0x8000;
         }
      }
      int rangeMarker = TextRangeValues.DEFAULT_INDEX;
      // Выделение упаковано в long: старшие 32 бита — начало, младшие — конец
      editorInfo.initialSelStart = (int) (selection >> 32);
      editorInfo.initialSelEnd = (int) (selection & 0xffffffffL);
      SerializationHelper.setInitialText(editorInfo, text);
      // The no-fullscreen flag 0x2000000 is set whatever the action or keyboard.
      editorInfo.imeOptions |= 0x2000000;
      // Handwriting is offered only when HandwritingFlags.enabled is set and the keyboard is not a
      // password type (7 or 8). In that case seven gestures are declared supported, and the first
      // four also get previews.
      if (HandwritingFlags.enabled && keyboardType != 7 && keyboardType != 8) {
         SerializationHelper.setHandwritingEnabled(editorInfo, true);
         editorInfo.setSupportedHandwritingGestures(ClassArrayUtils.toList(new Class[]{SelectGesture.class,
               DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class,
               InsertGesture.class, RemoveSpaceGesture.class}));
         editorInfo.setSupportedHandwritingGesturePreviews(ListUtils.asList(new Class[]{SelectGesture.class,
               DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
      } else {
         SerializationHelper.setHandwritingEnabled(editorInfo, false);
      }
      InputMode inputMode = InputModeHolder.DEFAULT;
      // A configured InputHandlers instance gets the last chance to adjust editorInfo, after every
      // field above is set.
      if (InputHandlers.isConfigured()) {
         InputHandlers.getInstance().configure(editorInfo);
      }
      // The connection receives the bridge's fields as they are now; reassigning session, layout
      // or selectionState later does not affect connections already created.
      EditingValue currentValue = this.textFieldValue;
      boolean autoCorrect = this.imeOptions.autoCorrect;
      CommitCallback callback = new CommitCallback(11, this);
      ImeSession session = this.session;
      Pipeline layout = this.layout;
      SelectionState selectionState = this.selectionState;
      ImeInputConnection connection = new ImeInputConnection(currentValue, callback, autoCorrect, session, layout, selectionState);
      WeakReference reference = new WeakReference<>(connection);
      connectionRefs.add(reference);
      return connection;
   }
}
