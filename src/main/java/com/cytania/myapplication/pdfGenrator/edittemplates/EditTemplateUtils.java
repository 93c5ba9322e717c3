package com.cytania.myapplication.pdfGenrator.edittemplates;

import org.jsoup.nodes.Element;

public class EditTemplateUtils {

    /**
     * function to hide element that its html has empty value
     *
     * @param element the element it selected to hide it
     */
    public static void hideElement(Element element) {
        // Replaces the whole style attribute, so any other inline style on the element is lost. A
        // null element is ignored.
        if (element != null) {
            element.attr("style", "display:none;");
        }
    }

    /**
     * function to show the element after you set a value for it
     *
     * @param element the element it selected to show it
     */

    public static void showElement(Element element) {
        // Also replaces the whole style attribute, forcing display:block whatever the element's
        // normal display is. A null element is ignored.
        if (element != null) {
            element.attr("style", "display:block;");
        }
    }

    /**
     * set element html and show it element if you pass a value to the function
     *
     * @param element    the element it selected to show it and set it value
     * @param parentElem the parent to show element if its value not empty,leave it null if you
     *                   dont first want to show the parent element
     * @param value      value
     */
    public static void setElementHtml(Element element, Element parentElem, String value) {
        // A null or empty value empties the element and does not show it, so no earlier text
        // stays. When a parent is given, the parent is shown instead of the element.
        if (value != null && !value.isEmpty()) {
            if (parentElem != null) {
                showElement(parentElem);
            } else {
                showElement(element);
            }
            element.html(value);

        } else if (element != null) {
            element.empty();
        }
    }

    /**
     * set link attribute for element
     *
     * @param tel        link type, either "tel" or "mailto"
     * @param elem       the element it selected to show it and set it link
     * @param parentelem the parent to show element if its value not empty,don first want to show the parent element
     * @param value      set value to
     */
    public static void setLinkElement(String tel, Element elem, Element parentelem, String value) {

        // The text and its visibility depend on the value, but the href below is set whatever the
        // value is. Only "mailto" and "tel" get an href, and tel must not be null.
        setElementHtml(elem, parentelem, value);
        if (tel.equals("mailto")) {
            elem.attr("href", "mailto:" + value);
        } else if (tel.equals("tel")) {
            elem.attr("href", "tel:" + value);
        }
    }
}
