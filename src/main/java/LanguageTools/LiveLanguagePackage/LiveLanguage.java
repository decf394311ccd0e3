package LanguageTools.LiveLanguagePackage;

import java.awt.Component;
import java.awt.Container;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Translates the fixed texts shown on components to the selected language, the locale of the
 * component, and again each time that locale is changed.
 */
public class LiveLanguage {

    /**
     * Base name of the ResourceBundle with the own texts of LiveLanguage.
     */
    private static final String TEXTS_NAME = "LanguageTools.LiveLanguagePackage.LiveLanguage";
    /**
     * Key of the client property that keeps the original text of a translated component.
     */
    private static final String PROP_ORIGINALTEXT = "livelanguage_OriginalText";

    /**
     * Add a Language Listener to a component. The fixed texts of the component and of every
     * component inside it (labels and buttons) are changed to the language of the component's
     * locale now and whenever the locale is set.
     *
     * @param p_Component Component whose texts are translated.
     * @param p_TextsName Base name of the ResourceBundle with the translations, keyed by the
     *                    original text; null for the own texts of LiveLanguage.
     */
    public static void addLanguageListener(final Component p_Component, String p_TextsName) {
        final String strTextsName = (p_TextsName == null) ? TEXTS_NAME : p_TextsName;
        translate(p_Component, strTextsName);
        p_Component.addPropertyChangeListener("locale", evt -> translate(p_Component, strTextsName));
    }

    /**
     * Change the fixed texts of a component and of every component inside it to the language of
     * its locale. A text with no translation stays as it is.
     *
     * @param p_Component Component whose texts are translated.
     * @param p_TextsName Base name of the ResourceBundle with the translations.
     */
    private static void translate(Component p_Component, String p_TextsName) {
        ResourceBundle bundleTexts = ResourceBundle.getBundle(p_TextsName, p_Component.getLocale(),
                ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
        translate(p_Component, bundleTexts);
    }

    /**
     * Change the fixed texts of a component and of every component inside it, translated from
     * their original texts.
     *
     * @param p_Component Component whose texts are translated.
     * @param p_Texts Translations keyed by the original text.
     */
    private static void translate(Component p_Component, ResourceBundle p_Texts) {
        if ((p_Component instanceof JLabel) || (p_Component instanceof AbstractButton)) {
            JComponent jComponent = (JComponent) p_Component;
            // The original text is kept on the component, so each language is translated from it.
            String strOriginalText = (String) jComponent.getClientProperty(PROP_ORIGINALTEXT);
            if (strOriginalText == null) {
                strOriginalText = (jComponent instanceof JLabel) ? ((JLabel) jComponent).getText() : ((AbstractButton) jComponent).getText();
                jComponent.putClientProperty(PROP_ORIGINALTEXT, strOriginalText);
            }
            String strText = ((strOriginalText != null) && p_Texts.containsKey(strOriginalText)) ? p_Texts.getString(strOriginalText) : strOriginalText;
            if (jComponent instanceof JLabel) {
                ((JLabel) jComponent).setText(strText);
            } else {
                ((AbstractButton) jComponent).setText(strText);
            }
        }
        if (p_Component instanceof Container) {
            for (Component component : ((Container) p_Component).getComponents()) {
                translate(component, p_Texts);
            }
        }
    }
}
