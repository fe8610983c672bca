/*
 * Runs the shop screen of a game, where a point balance buys five items and each owned item offers
 * a choice of three variants. onCreate reads the balance into rekorskor and the five ownership
 * flags (the *kilit fields, 1 for owned) from two database helpers, then draws locked backgrounds
 * and wires the buttons. Tapping an unowned item opens a purchase dialog if the balance covers its
 * price and shows a toast otherwise; tapping an owned item opens its variant dialog, which writes
 * the choice to a static *durum field. A purchase stores the flag, hands the negated price to the
 * points database and re-sums the balance. A tap must set neSatinAlinacak before satinaldialog
 * reads it.
 */
package valrelin.com.varmiyokmu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Each of the five items repeats one pattern: an ownership flag, a price, a button on this screen,
 * a label string, a variant dialog and a static choice field. A change to one item usually needs
 * the same change in its four siblings and in the matching branch of satinaldialog.
 */
public class Magaza extends Activity {

    /**
     * The *kilit fields hold ownership read from the store tables, and the code only tests them
     * for 0 (locked) or 1 (owned). The *fiyat fields are prices in the same units as rekorskor,
     * set in onCreate and never changed here.
     */
    int arsakilit,villakilit,arabakilit,kopekkilit,ucakkilit,arsafiyat,evfiyat,arabafiyat,kopekfiyat,ucakfiyat;
    /**
     * Buttons of the main shop layout, found once in onCreate. satinaldialog also uses them to
     * swap in the unlocked background after a purchase.
     */
    Button araba, arsa, ev, ileributon,kopek,ucak;
    /**
     * neSatinAlinacak is the display label of the last tapped item; satinaldialog builds its
     * prompt from it and picks the price and flag by exact string match. myStr is scratch storage
     * shared by every database read in the class, so it holds whatever the most recent read left
     * behind.
     */
    String neSatinAlinacak,myStr;
    /**
     * rekorskor is the current balance, used by every affordability check and refreshed after a
     * purchase. butonen and butonyukseklik hold the base width and height of the three variant
     * buttons; each variant dialog overwrites them when it opens, and its click handlers read them
     * later.
     */
    int rekorskor,butonen,butonyukseklik;
    /**
     * The *durum fields hold the chosen variant: 0 for none, 1 to 3 for the button picked in the
     * item's dialog. They are static, so they outlive this activity instance and other classes can
     * read them; onCreate resets them on each visit.
     */
    public static int arsadurum,evdurum,arabadurum,kopekdurum,ucakdurum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the super call before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magaza);
        // Applies the fade pair to the transition that opened this screen; the same pair is reused
        // wherever a dialog or the screen closes.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Starts every visit with no variant chosen; the ownership checks below then raise owned
        // items to variant 1, so a choice made on an earlier visit is not kept.
        arsadurum = 0; evdurum = 0; arabadurum = 0; kopekdurum = 0;ucakdurum = 0;
        // Prices decide the branch in each click handler: with rekorskor at 5,000,000 the land
        // item (4,000,000) opens the purchase dialog, while the villa (10,000,000) shows the
        // shortfall toast.
        arsafiyat = 4000000; evfiyat = 10000000; arabafiyat = 3000000; kopekfiyat = 10000;ucakfiyat = 20000000;
        ileributon = findViewById(R.id.ileributon);
        arsa = findViewById(R.id.arsa);
        ev = findViewById(R.id.ev);
        araba = findViewById(R.id.araba);
        ucak = findViewById(R.id.ucak);
        kopek = findViewById(R.id.kopek);
        // Loads the balance and all five flags before any use: butonkilitleme and the click
        // handlers read these fields, and the flags decide the default variants just below.
        veritabaniRekorskor();
        veritabaniArsa();
        veritabaniVilla();
        veritabaniAraba();
        veritabaniKopek();
        veritabaniUcak();
        // An owned item starts highlighted on its first variant; unowned items keep 0, which makes
        // their variant dialogs highlight nothing.
        if (arsakilit == 1)
            arsadurum = 1;
        if (villakilit == 1)
            evdurum = 1;
        if (arabakilit == 1)
            arabadurum = 1;
        if (kopekkilit == 1)
            kopekdurum = 1;
        if (ucakkilit == 1)
            ucakdurum = 1;

        // Must run after the flags are loaded, because it chooses locked backgrounds from them.
        butonkilitleme();


        // All five item handlers share one shape: record the label, then buy-or-toast for an
        // unowned item, or open the variant dialog for an owned one.
        arsa.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // The label is set before branching; satinaldialog matches it against exactly this
                // text to decide what is bought.
                neSatinAlinacak = "Arsa";

                // A locked item can only be bought, never customised; the affordability test lets
                // a balance equal to the price through, so 4,000,000 buys the land exactly.
                if(arsakilit == 0) {
                    if (rekorskor >= arsafiyat) {
                        satinaldialog();

                    } else {
                        // Too little balance: only a toast is shown and nothing is written.
                        customtoast();
                    }
                }
                else
                {
                    // Owned items skip the price check and open the three-variant picker.
                    dialogArsa();
                }


            }
        });
        // Same flow for the villa, priced at evfiyat and tracked by villakilit and evdurum.
        ev.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // This label must match the "Villa" test in satinaldialog character for character.
                neSatinAlinacak = "Villa";
                if(villakilit == 0) {
                    if (rekorskor >= evfiyat) {
                        satinaldialog();
                    } else {
                        customtoast();
                    }
                }
                else
                {
                    dialogEv();
                }

            }
        });
        // Same flow for the car, using arabakilit, arabafiyat and dialogAraba.
        araba.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                neSatinAlinacak = "Araba";
                if (arabakilit == 0) {
                    if (rekorskor >= arabafiyat) {
                        satinaldialog();

                    } else {
                        customtoast();
                    }
                } else {
                    dialogAraba();
                }

            }
        });
        // Same flow for the pet item, priced at kopekfiyat (10,000), the cheapest of the five.
        kopek.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // The label differs from the field names; satinaldialog compares against this same
                // "Evcil Hayvan" text, so both must change together.
                neSatinAlinacak= "Evcil Hayvan";
                if (kopekkilit == 0) {
                    if (rekorskor >= kopekfiyat) {
                        satinaldialog();

                    } else {
                        customtoast();
                    }
                } else {
                    dialogKopek();
                }

            }
        });
        // Same flow for the plane, the most expensive item at 20,000,000.
        ucak.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // The label contains a non-ASCII character, and the equals test in satinaldialog
                // needs the identical character to match.
                neSatinAlinacak = "Uçak";

                if (ucakkilit == 0) {
                    if (rekorskor >= ucakfiyat) {
                        satinaldialog();

                    } else {
                        customtoast();
                    }
                } else {
                    dialogUcak();
                }

            }
        });
        // Moves on to the sonuc screen.
        ileributon.setOnClickListener (new View.OnClickListener () {
            public void onClick(final View view) {


                Intent intent = new Intent (Magaza.this, sonuc.class);

                // This activity is not finished here, so it stays on the back stack beneath sonuc.
                startActivity (intent);



            }
        });

    }

    /**
     * The back key closes the shop with the same fade used when it opened; returning true consumes
     * the event so the default back handling does not run as well.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            return true;
        }
        // Other keys fall through to the framework's default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the shortfall toast: a custom layout placed at the bottom centre for the short
     * duration. It is called when the balance is below an item's price.
     */
    void customtoast ()
    {
        Context context =getApplicationContext();
        LayoutInflater inflater =getLayoutInflater();
        // Inflating with a null parent means the root's layout_* attributes from the XML are not
        // applied; the toast only needs the view itself.
        View customToastroot = inflater.inflate(R.layout.customtoast, null);
        // A Toast built with a constructor has no view of its own, so setView must come before
        // show.
        Toast customtoast = new Toast(context);
        customtoast.setView(customToastroot);
        customtoast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        customtoast.setDuration(Toast.LENGTH_SHORT);
        customtoast.show();
    }
    /**
     * Same construction as customtoast but with the customtoast2 layout; satinaldialog shows it
     * after a purchase completes.
     */
    void customtoast2 ()
    {
        Context context =getApplicationContext();
        LayoutInflater inflater =getLayoutInflater();
        View customToastroot = inflater.inflate(R.layout.customtoast2, null);
        Toast customtoast = new Toast(context);
        customtoast.setView(customToastroot);
        customtoast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        customtoast.setDuration(Toast.LENGTH_SHORT);
        customtoast.show();
    }




    /**
     * Opens the land variant picker. Each of the three buttons, when tapped, stores its number in
     * arsadurum, grows to 1.2 times its size and stops taking clicks, while the other two return
     * to the base size and become clickable. Before showing, the dialog restores the highlight for
     * the choice already in arsadurum.
     */
    void dialogArsa()
    {

        // Uses the FullHeightDialog style; the other four variant dialogs and the purchase dialog
        // share it.
        final Dialog dialog = new Dialog (this, R.style.FullHeightDialog);
        dialog.setContentView(R.layout.arsa);

        // A transparent window background lets the layout's own artwork form the visible dialog
        // shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout must contain a button with id exit; findViewById returns null otherwise, and
        // the next line would throw.
        Button exit = dialog.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Closing only dismisses the dialog, so the chosen variant stays in arsadurum.
                dialog.dismiss();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });
        // The same three ids, arsa1 to arsa3, are looked up in every variant layout, so each
        // item's layout must declare buttons with exactly these ids.
        final Button arsa1,arsa2,arsa3;
        arsa1 = dialog.findViewById (R.id.arsa1);
        arsa2 = dialog.findViewById (R.id.arsa2);
        arsa3 = dialog.findViewById (R.id.arsa3);
        // Selecting the first variant. Because the handler runs long after the dialog opens, it
        // reads butonen and butonyukseklik as captured below, not as they were when the listener
        // was created.
        arsa1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                arsadurum = 1;
                // A fresh LinearLayout.LayoutParams replaces any margins or weight the XML gave
                // the button; the buttons therefore assume a LinearLayout parent, as this params
                // type implies.
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // Scales from the laid-out size shown on screen: a 200 by 100 pixel button becomes
                // 240 by 120. Making it unclickable right after means a second tap cannot enlarge
                // it again.
                arsa1.getLayoutParams().width = (int) (arsa1.getWidth()*1.2);
                arsa1.getLayoutParams().height = (int) (arsa1.getHeight()*1.2);
                arsa1.setClickable(false);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // The other buttons go back to the base size captured when the dialog opened,
                // which undoes any earlier enlargement.
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                // Re-enables the buttons that were not chosen, so the user can switch the choice.
                arsa2.setClickable(true);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);

            }
        });
        // Selecting the second variant mirrors the first with roles swapped: arsa2 grows and
        // locks, arsa1 and arsa3 reset.
        arsa2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                arsadurum = 2;

                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = (int) (arsa2.getWidth()*1.2);
                arsa2.getLayoutParams().height = (int) (arsa2.getHeight()*1.2);

                arsa2.setClickable(false);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;


                arsa3.setClickable(true);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);

            }
        });
        // Selecting the third variant: arsa3 grows and locks, the other two reset to the base
        // size.
        arsa3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                arsadurum = 3;

                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = (int) (arsa3.getWidth()*1.2);
                arsa3.getLayoutParams().height = (int) (arsa3.getHeight()*1.2);
                arsa3.setClickable(false);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);

            }
        });
        // The base size is read from arsa1's layout params after the listeners are attached but
        // before the switch below, because the switch can replace arsa1's params with an enlarged
        // size. All three buttons are reset to this one size, so the layout is expected to give
        // them matching dimensions.
        butonen = arsa1.getLayoutParams().width;
        butonyukseklik = arsa1.getLayoutParams().height;

        // Restores the highlight for the saved choice; 0 or any value other than 1, 2 or 3 matches
        // no case and leaves all three buttons as the XML laid them out.
        switch (arsadurum)
        {
            case 1:
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // Scales from the stored base size rather than getWidth, since the dialog has not
                // been laid out yet and getWidth would still return 0; a base width of 200 gives
                // 240.
                arsa1.getLayoutParams().width = (int) (butonen*1.2);
                // Height is scaled from butonyukseklik, the base height.
                arsa1.getLayoutParams().height = (int) (butonyukseklik*1.2);
                // Locking the selected button keeps the restored state consistent with what a
                // click would have produced.
                arsa1.setClickable(false);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;
                arsa2.setClickable(true);

                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                break;
            case 2:
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = (int) (butonen*1.2);
                arsa2.getLayoutParams().height = (int) (butonyukseklik*1.2);

                arsa2.setClickable(false);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                break;
            case 3:
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = (int) (butonen*1.2);
                arsa3.getLayoutParams().height = (int) (butonyukseklik*1.2);
                arsa3.setClickable(false);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);
                break;
        }
        // Showing comes last so the dialog first appears with the restored highlight and sizes
        // already in place.
        dialog.show();
    }

    /**
     * Villa variant picker; identical in flow to dialogArsa, but it loads the ev layout and stores
     * the choice in evdurum.
     */
    void dialogEv ()
    {

        // Built with the same full-height style and transparent background as the other pickers,
        // so they all look alike.
        final Dialog dialog = new Dialog (this,R.style.FullHeightDialog);
        dialog.setContentView(R.layout.ev);


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The ev layout must also provide exit plus arsa1 to arsa3, because the ids are shared
        // with the land dialog.
        Button exit = dialog.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dialog.dismiss();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        final Button arsa1,arsa2,arsa3;
        arsa1 = dialog.findViewById (R.id.arsa1);
        arsa2 = dialog.findViewById (R.id.arsa2);
        arsa3 = dialog.findViewById (R.id.arsa3);
        arsa1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Choosing the first villa variant records 1 in evdurum; the resize logic is the
                // same as in the land dialog.
                evdurum = 1;
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = (int) (arsa1.getWidth()*1.2);
                arsa1.getLayoutParams().height = (int) (arsa1.getHeight()*1.2);
                arsa1.setClickable(false);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);

            }
        });
        arsa2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Second villa variant: evdurum becomes 2, and arsa1 and arsa3 return to the base
                // size.
                evdurum = 2;

                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = (int) (arsa2.getWidth()*1.2);
                arsa2.getLayoutParams().height = (int) (arsa2.getHeight()*1.2);

                arsa2.setClickable(false);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);


            }
        });
        arsa3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Third villa variant: evdurum becomes 3, and the other two are reset and
                // re-enabled.
                evdurum = 3;

                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = (int) (arsa3.getWidth()*1.2);
                arsa3.getLayoutParams().height = (int) (arsa3.getHeight()*1.2);
                arsa3.setClickable(false);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);

            }
        });
        // Overwrites the shared base size with this layout's values, so each dialog resizes
        // against its own layout, not one opened earlier.
        butonen = arsa1.getLayoutParams().width;
        butonyukseklik = arsa1.getLayoutParams().height;

        // Re-applies the saved villa choice; an owned villa starts at 1 from onCreate or from a
        // purchase.
        switch (evdurum)
        {
            case 1:
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = (int) (butonen*1.2);
                arsa1.getLayoutParams().height = (int) (butonyukseklik*1.2);
                arsa1.setClickable(false);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;
                arsa2.setClickable(true);

                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                break;
            case 2:
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = (int) (butonen*1.2);
                arsa2.getLayoutParams().height = (int) (butonyukseklik*1.2);

                arsa2.setClickable(false);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                break;
            case 3:
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = (int) (butonen*1.2);
                arsa3.getLayoutParams().height = (int) (butonyukseklik*1.2);
                arsa3.setClickable(false);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);
                break;
        }
        // Shows the villa picker after its initial state is set.
        dialog.show();
    }
    /**
     * Car variant picker; same flow as dialogArsa, using the araba layout and arabadurum.
     */
    void dialogAraba ()
    {

        final Dialog dialog = new Dialog (this, R.style.FullHeightDialog);
        // The araba layout must declare exit and the shared arsa1 to arsa3 ids.
        dialog.setContentView(R.layout.araba);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button exit = dialog.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dialog.dismiss();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        final Button arsa1,arsa2,arsa3;
        arsa1 = dialog.findViewById (R.id.arsa1);
        arsa2 = dialog.findViewById (R.id.arsa2);
        arsa3 = dialog.findViewById (R.id.arsa3);
        arsa1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // First car variant: arabadurum becomes 1 and this button grows by 20 percent from
                // its on-screen size.
                arabadurum = 1;
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = (int) (arsa1.getWidth()*1.2);
                arsa1.getLayoutParams().height = (int) (arsa1.getHeight()*1.2);
                arsa1.setClickable(false);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);

            }
        });
        arsa2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Second car variant: arabadurum becomes 2.
                arabadurum = 2;

                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = (int) (arsa2.getWidth()*1.2);
                arsa2.getLayoutParams().height = (int) (arsa2.getHeight()*1.2);

                arsa2.setClickable(false);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);

            }
        });
        arsa3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Third car variant: arabadurum becomes 3.
                arabadurum = 3;

                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = (int) (arsa3.getWidth()*1.2);
                arsa3.getLayoutParams().height = (int) (arsa3.getHeight()*1.2);
                arsa3.setClickable(false);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);

            }
        });
        // Captured before the switch enlarges any button, for the same reason as in dialogArsa.
        butonen = arsa1.getLayoutParams().width;
        butonyukseklik = arsa1.getLayoutParams().height;

        // Restores the saved car choice; with arabadurum at 0 nothing is highlighted.
        switch (arabadurum)
        {
            case 1:
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = (int) (butonen*1.2);
                arsa1.getLayoutParams().height = (int) (butonyukseklik*1.2);
                arsa1.setClickable(false);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;
                arsa2.setClickable(true);

                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                break;
            case 2:
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = (int) (butonen*1.2);
                arsa2.getLayoutParams().height = (int) (butonyukseklik*1.2);

                arsa2.setClickable(false);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                break;
            case 3:
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = (int) (butonen*1.2);
                arsa3.getLayoutParams().height = (int) (butonyukseklik*1.2);
                arsa3.setClickable(false);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);
                break;
        }
        // The car picker appears with the saved choice already enlarged.
        dialog.show();
    }
    /**
     * Plane variant picker; same flow as dialogArsa, using the ucak layout and ucakdurum.
     */
    void dialogUcak ()
    {

        final Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
        // The ucak layout must declare exit and buttons arsa1 to arsa3.
        dialog.setContentView(R.layout.ucak);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button exit = dialog.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dialog.dismiss();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        final Button arsa1,arsa2,arsa3;
        arsa1 = dialog.findViewById (R.id.arsa1);
        arsa2 = dialog.findViewById (R.id.arsa2);
        arsa3 = dialog.findViewById (R.id.arsa3);
        arsa1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // First plane variant: ucakdurum becomes 1.
                ucakdurum = 1;
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = (int) (arsa1.getWidth()*1.2);
                arsa1.getLayoutParams().height = (int) (arsa1.getHeight()*1.2);
                arsa1.setClickable(false);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);

            }
        });
        arsa2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Second plane variant: ucakdurum becomes 2.
                ucakdurum = 2;

                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = (int) (arsa2.getWidth()*1.2);
                arsa2.getLayoutParams().height = (int) (arsa2.getHeight()*1.2);

                arsa2.setClickable(false);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);

            }
        });
        arsa3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Third plane variant: ucakdurum becomes 3.
                ucakdurum = 3;

                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = (int) (arsa3.getWidth()*1.2);
                arsa3.getLayoutParams().height = (int) (arsa3.getHeight()*1.2);
                arsa3.setClickable(false);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);

            }
        });
        // Base size for this dialog, read before the switch can enlarge arsa1.
        butonen = arsa1.getLayoutParams().width;
        butonyukseklik = arsa1.getLayoutParams().height;

        // Restores the saved plane choice, matching only 1, 2 or 3.
        switch (ucakdurum)
        {
            case 1:
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = (int) (butonen*1.2);
                arsa1.getLayoutParams().height = (int) (butonyukseklik*1.2);
                arsa1.setClickable(false);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;
                arsa2.setClickable(true);

                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                break;
            case 2:
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = (int) (butonen*1.2);
                arsa2.getLayoutParams().height = (int) (butonyukseklik*1.2);

                arsa2.setClickable(false);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                break;
            case 3:
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = (int) (butonen*1.2);
                arsa3.getLayoutParams().height = (int) (butonyukseklik*1.2);
                arsa3.setClickable(false);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);
                break;
        }
        // The plane picker opens with its restored state.
        dialog.show();
    }
    /**
     * Pet variant picker; same flow as dialogArsa, using the kopek layout and kopekdurum.
     */
    void dialogKopek ()
    {

        final Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
        // The kopek layout must declare exit and buttons arsa1 to arsa3.
        dialog.setContentView(R.layout.kopek);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button exit = dialog.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dialog.dismiss();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        final Button arsa1,arsa2,arsa3;
        arsa1 = dialog.findViewById (R.id.arsa1);
        arsa2 = dialog.findViewById (R.id.arsa2);
        arsa3 = dialog.findViewById (R.id.arsa3);
        arsa1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // First pet variant: kopekdurum becomes 1.
                kopekdurum = 1;
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = (int) (arsa1.getWidth()*1.2);
                arsa1.getLayoutParams().height = (int) (arsa1.getHeight()*1.2);
                arsa1.setClickable(false);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);

            }
        });
        arsa2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Second pet variant: kopekdurum becomes 2.
                kopekdurum = 2;

                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = (int) (arsa2.getWidth()*1.2);
                arsa2.getLayoutParams().height = (int) (arsa2.getHeight()*1.2);

                arsa2.setClickable(false);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);

            }
        });
        arsa3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Third pet variant: kopekdurum becomes 3.
                kopekdurum = 3;

                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = (int) (arsa3.getWidth()*1.2);
                arsa3.getLayoutParams().height = (int) (arsa3.getHeight()*1.2);
                arsa3.setClickable(false);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);

            }
        });
        // Base size captured from the untouched arsa1 before the switch below runs.
        butonen = arsa1.getLayoutParams().width;
        butonyukseklik = arsa1.getLayoutParams().height;

        // Restores the saved pet choice.
        switch (kopekdurum)
        {
            case 1:
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = (int) (butonen*1.2);
                arsa1.getLayoutParams().height = (int) (butonyukseklik*1.2);
                arsa1.setClickable(false);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;
                arsa2.setClickable(true);

                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                break;
            case 2:
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = (int) (butonen*1.2);
                arsa2.getLayoutParams().height = (int) (butonyukseklik*1.2);

                arsa2.setClickable(false);
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = butonen;
                arsa3.getLayoutParams().height = butonyukseklik;

                arsa3.setClickable(true);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                break;
            case 3:
                arsa3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa3.getLayoutParams().width = (int) (butonen*1.2);
                arsa3.getLayoutParams().height = (int) (butonyukseklik*1.2);
                arsa3.setClickable(false);
                arsa1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa1.getLayoutParams().width = butonen;
                arsa1.getLayoutParams().height = butonyukseklik;

                arsa1.setClickable(true);
                arsa2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                arsa2.getLayoutParams().width = butonen;
                arsa2.getLayoutParams().height = butonyukseklik;

                arsa2.setClickable(true);
                break;
        }
        // The pet picker opens with its restored state.
        dialog.show();
    }
    /**
     * Loads the balance from the PUAN column of the PUANTOPLAM table through VeritabaniPuan,
     * storing it in rekorskor.
     */
    void veritabaniRekorskor()
    {
        String SELECT[] = {"PUAN"};
        VeritabaniPuan veritabanimPuantoplam = new VeritabaniPuan(this);

        SQLiteDatabase dbm = veritabanimPuantoplam.getReadableDatabase();

        Cursor crs2 = dbm.query("PUANTOPLAM", SELECT, "", null, null,
                null, null);

        // Each row overwrites myStr, so only the last row's value survives; with several rows the
        // earlier ones are ignored.
        while (crs2.moveToNext()) {
            myStr = crs2.getString(crs2.getColumnIndex("PUAN"));
        }

        // The value is parsed as text; if the table had no rows, myStr still holds null at this
        // first read and Integer.parseInt throws NumberFormatException.
        rekorskor = Integer.parseInt(myStr);
        // The cursor is closed before the database, so it is released while its connection is
        // still open.
        crs2.close();
        dbm.close();
    }
    /**
     * Reads the land ownership flag into arsakilit from the arsa table of the store database. The
     * four sibling readers below follow the same steps with their own table and column.
     */
    void veritabaniArsa()
    {
        String SELECT[] = {"arsa"};
        VeritabaniMagaza veritabanim2 = new VeritabaniMagaza(this);

        try {
            // createDataBase runs before the database is opened for reading.
            veritabanim2.createDataBase();
        } catch (IOException e) {
            // The checked IOException is rethrown as an Error, which is not an Exception subclass,
            // so onCreate needs no throws clause and ordinary catch (Exception) blocks do not
            // intercept it.
            throw new Error("Unable to create database");
        }
        SQLiteDatabase dbm = veritabanim2.getReadableDatabase();

        // Table and column share one name; the query returns that single column from the whole
        // table.
        Cursor crs = dbm.query("arsa", SELECT, "", null, null,
                null, null);

        // The last row wins, as with the balance; the flag is expected to be 0 or 1.
        while (crs.moveToNext()) {
            myStr = crs.getString(crs.getColumnIndex("arsa"));
        }

        // If the table were empty, myStr would still hold the balance text from
        // veritabaniRekorskor, because the field is shared, and that number would be parsed as the
        // flag.
        arsakilit = Integer.parseInt(myStr);
        crs.close();
        dbm.close();
    }
    /**
     * Reads the villa flag into villakilit from the villa table, using the same steps as
     * veritabaniArsa.
     */
    void veritabaniVilla()
    {
        String SELECT[] = {"villa"};
        VeritabaniMagaza veritabanim2 = new VeritabaniMagaza(this);
        try {
            veritabanim2.createDataBase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        SQLiteDatabase dbm = veritabanim2.getReadableDatabase();
        Cursor crs = dbm.query("villa", SELECT, "", null, null,
                null, null);
        while (crs.moveToNext()) {
            myStr = crs.getString(crs.getColumnIndex("villa"));
        }
        villakilit = Integer.parseInt(myStr);
        crs.close();
        dbm.close();
    }
    /**
     * Reads the car flag into arabakilit from the araba table.
     */
    void veritabaniAraba()
    {
        String SELECT[] = {"araba"};

        VeritabaniMagaza veritabanim2 = new VeritabaniMagaza(this);

        try {
            // Each reader calls createDataBase on its own new helper, so all five readers repeat
            // this step in turn.
            veritabanim2.createDataBase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }

        SQLiteDatabase dbm = veritabanim2.getReadableDatabase();

        Cursor crs = dbm.query("araba", SELECT, "", null, null,
                null, null);

        while (crs.moveToNext()) {
            myStr = crs.getString(crs.getColumnIndex("araba"));
        }
        arabakilit = Integer.parseInt(myStr);
        crs.close();
        dbm.close();
    }
    /**
     * Reads the pet flag into kopekkilit from the kopek table.
     */
    void veritabaniKopek()
    {
        String SELECT[] = {"kopek"};

        VeritabaniMagaza veritabanim2 = new VeritabaniMagaza(this);

        try {
            veritabanim2.createDataBase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }

        SQLiteDatabase dbm = veritabanim2.getReadableDatabase();

        Cursor crs = dbm.query("kopek", SELECT, "", null, null, null, null);

        while (crs.moveToNext()) {
            myStr = crs.getString(crs.getColumnIndex("kopek"));
        }

        kopekkilit = Integer.parseInt(myStr);
        crs.close();
        dbm.close();
    }
    /**
     * Reads the plane flag into ucakkilit from the ucak table; it is the last of the five loads in
     * onCreate.
     */
    void veritabaniUcak()
    {
        String SELECT[] = {"ucak"};
        VeritabaniMagaza veritabanim2 = new VeritabaniMagaza(this);
        try {
            veritabanim2.createDataBase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        SQLiteDatabase dbm = veritabanim2.getReadableDatabase();
        Cursor crs = dbm.query("ucak", SELECT, "", null, null,
                null, null);
        while (crs.moveToNext()) {
            myStr = crs.getString(crs.getColumnIndex("ucak"));
        }
        ucakkilit = Integer.parseInt(myStr);
        crs.close();
        dbm.close();
    }
    /**
     * Gives every unowned item its locked artwork; owned items keep the background from the
     * layout. The drawables are swapped back to the unlocked versions only in satinaldialog, after
     * a purchase.
     */
    void butonkilitleme ()
    {
        if(arsakilit == 0)
        {
            arsa.setBackgroundResource(R.drawable.arsakilit);
        }
        if(villakilit == 0)
        {
            ev.setBackgroundResource(R.drawable.villakilit);
        }
        if(arabakilit == 0)
        {
            araba.setBackgroundResource(R.drawable.arabakilit);
        }
        if(kopekkilit == 0)
        {
            kopek.setBackgroundResource(R.drawable.kopekkilit);
        }
        if(ucakkilit == 0)
        {
            ucak.setBackgroundResource(R.drawable.ucakkilit);
        }
    }

    /**
     * Shows the purchase confirmation for the item named by neSatinAlinacak. Confirming writes
     * ownership, charges the price and refreshes the balance; cancelling or the exit button only
     * dismisses.
     */
    void satinaldialog ()
    {
        final Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
        dialog.setContentView(R.layout.satinaldialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The satinaldialog layout must provide exit, satinal, vazgec and a text view with id
        // text.
        Button exit = dialog.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dialog.dismiss();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        Button satinal,vazgec;
        satinal = dialog.findViewById (R.id.satinal);
        vazgec = dialog.findViewById (R.id.vazgec);
        TextView text = dialog.findViewById(R.id.text);
        // The prompt is built by prefixing the item label, so the label string doubles as the
        // displayed product name.
        text.setText(neSatinAlinacak+" Satın Almak İster Misiniz?");
        satinal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Stays 0 if the label matches none of the five branches, in which case a zero
                // charge is passed on below.
                int fiyat=0;
                // One store database instance is opened here and shared by whichever branch
                // matches, then closed after the branches.
                VeritabaniMagaza db = new VeritabaniMagaza(Magaza.this);
                db.openDataBase();

                // Separate ifs rather than else-if; the five labels are distinct, so at most one
                // branch runs.
                if(neSatinAlinacak.equals("Arsa"))
                {
                    fiyat = arsafiyat;
                    // Swaps the locked artwork for the normal one at once, so the main screen
                    // reflects the purchase without a reload.
                    arsa.setBackgroundResource(R.drawable.arsabuton);
                    // Updating the in-memory flag means the next tap on this item opens the
                    // variant picker instead of the purchase dialog.
                    arsakilit = 1;
                    // A newly bought item starts on its first variant, the same default onCreate
                    // gives owned items.
                    arsadurum = 1;
                    // Passes 1 for the land flag to the store helper; veritabaniArsa reads this
                    // value on the next visit.
                    db.arsakaydet(1);
                }
                if(neSatinAlinacak.equals("Villa"))
                {
                    // Villa branch: price evfiyat, unlocked background, flag and default variant
                    // set, and 1 passed to villakaydet.
                    fiyat = evfiyat;
                    ev.setBackgroundResource(R.drawable.evbuton);
                    villakilit = 1;
                    evdurum = 1;
                    db.villakaydet(1);
                }
                if(neSatinAlinacak.equals("Araba"))
                {
                    // Car branch: price arabafiyat, and 1 passed to arabakaydet.
                    fiyat = arabafiyat;
                    araba.setBackgroundResource(R.drawable.arababuton);
                    arabakilit = 1;
                    arabadurum = 1;
                    db.arabakaydet(1);
                }
                if(neSatinAlinacak.equals("Evcil Hayvan"))
                {
                    // Pet branch: price kopekfiyat (10,000), and 1 passed to kopekkaydet.
                    fiyat = kopekfiyat;
                    kopek.setBackgroundResource(R.drawable.kopekbuton);
                    kopekkilit = 1;
                    kopekdurum = 1;
                    db.kopekkaydet(1);
                }
                if(neSatinAlinacak.equals("Uçak"))
                {
                    // Plane branch: price ucakfiyat (20,000,000), and 1 passed to ucakkaydet.
                    fiyat = ucakfiyat;
                    ucak.setBackgroundResource(R.drawable.ucakbuton);
                    ucakkilit = 1;
                    ucakdurum = 1;
                    db.ucakkaydet(1);
                }
                // Closing the store helper before opening the points helper keeps only one of them
                // open at a time.
                db.close();

                VeritabaniPuan db2 = new VeritabaniPuan(Magaza.this);
                db2.openDataBase();
                // The charge is passed as a negative amount: buying the land passes -4,000,000.
                db2.puankaydet(-fiyat);
                db2.close();
                // Runs after the points write and also refreshes rekorskor, so the next
                // affordability check uses the recomputed total rather than the balance read in
                // onCreate.
                puantoplamkaydet();
                // The success toast appears before the dialog closes; a toast does not depend on
                // the dialog, so dismissing it does not cut the toast short.
                customtoast2();
                dialog.dismiss();
                // Same fade as the other dialog closes.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        // Cancelling writes nothing, and the flags, balance and label stay as they were.
        vazgec.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        // Shows the purchase dialog once its text and listeners are in place.
        dialog.show();
    }

    /**
     * Recomputes the balance from all PUAN entries, shows it on the menu, and saves it as the new
     * total. The score field in this activity is set to it too, so later affordability checks
     * compare against the balance after the purchase.
     */
    private void puantoplamkaydet() {
        // Starts the running sum at 0, so an empty PUAN table produces a balance of 0.
        int puantoplam = 0;
        String SELECT4[] = {"PUAN"};
        VeritabaniPuan veritabanim2 = new VeritabaniPuan(this);
        try {
            // Ensures the points database exists before reading, and any IOException is wrapped in
            // an Error as in the store readers.
            veritabanim2.createDataBase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        SQLiteDatabase dbm2 = veritabanim2.getReadableDatabase();
        Cursor crs4 = dbm2.query("PUAN", SELECT4, "", null, null, null,
                null);
        // Unlike the other reads, every row counts: with rows 3,000,000, 2,500,000 and -4,000,000
        // the total comes out at 1,500,000.
        while (crs4.moveToNext()) {
            myStr = crs4.getString(crs4.getColumnIndex("PUAN"));
            // The sum is an int, so a total beyond 2,147,483,647 wraps around to a negative
            // number; a null or non-numeric row makes parseInt throw.
            puantoplam += Integer.parseInt(myStr);
        }

        // The %,d pattern groups digits using the default locale's separator, so 1500000 becomes
        // "1,500,000" in an English locale and "1.500.000" in a Turkish one.
        final String toplampuanstring = String.format("%,d", puantoplam);
        // Writes to the kasa text view held statically on Menu, so the displayed total changes
        // without reopening that screen.
        Menu.kasa.setText(toplampuanstring + " TL");
        // Both are closed before a second helper is opened for the write below.
        crs4.close();
        dbm2.close();


        VeritabaniPuan db = new VeritabaniPuan(this);
        db.openDataBase();
        // Saves the recomputed sum as the new total, which veritabaniRekorskor reads back on the
        // next visit.
        db.puantoplamkaydet(puantoplam);
        db.close();
        // Keeps the in-memory balance equal to what was just saved.
        rekorskor = puantoplam;
    }

}
