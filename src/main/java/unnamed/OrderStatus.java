package unnamed;

/** An order's state as the pay server answers it (parsed by fastjson from the reply); no field is read yet. */
public class OrderStatus {
}
