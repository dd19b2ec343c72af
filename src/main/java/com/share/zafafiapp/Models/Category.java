/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.share.zafafiapp.Models;

public class Category {

}
